/*
 * Transliterates Chinese text into lowercase, toneless pinyin with pinyin4j, keeps characters it
 * cannot convert as they are, and can stop after the first character.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 转换为拼音（小写、不带声调），无法转换的字符原样保留
 * @param fullSpell Boolean true全部转换，false只转换第一个字符
 * 例如：你好
 * fullSpell=true,nihao
 * fullSpell=false,ni
 * @return 去除首尾空白后为空时返回null
 */
fun String?.fullSpell(fullSpell: Boolean) : String?{
    if (this.isNullOrBlank()) return null
    val format = HanyuPinyinOutputFormat()
    // ü is written as v and tones are dropped, so 绿 becomes lv.
    format.vCharType = HanyuPinyinVCharType.WITH_V
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    val pinyin = StringBuffer()
    this?.run {
        for (index in this.indices){
            val char = this[index]
            // A thrown error or no reading (pinyin4j gives none for characters such as Latin
            // letters) appends the character itself, and a character with several readings keeps
            // only the first.
            val readings = kotlin.runCatching {
                PinyinHelper.toHanyuPinyinStringArray(char,format)
            }
            if (readings.getOrNull()?.isNotEmpty() == true){
                val strings  = readings.getOrNull()
                pinyin.append(strings?.get(0))
            }else{
                pinyin.append(char)
            }
            // With fullSpell false only index 0 is handled, so A好 gives A.
            if (!fullSpell){
                break
            }
        }
    }
    return pinyin.toString()
}
