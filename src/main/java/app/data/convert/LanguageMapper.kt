/*
 * Finds the Language whose jsonValue equals the text; no match gives null.
 */
package app.data.convert

import com.lorverex.mystromer.domain.model.Language

class LanguageMapper {

	fun toLanguage(value: String?): Language? = Language.values().firstOrNull { it.jsonValue == value }

}
