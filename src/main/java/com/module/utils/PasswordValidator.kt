/*
 * Checks passwords against regex rules for allowed characters, length and character-type mix. Each
 * method compiles its pattern on every call, and the contains and lacks methods return the negated
 * match.
 */
package com.module.utils

class PasswordValidator(
) {

    companion object {
        private const val SPECIAL_CHARS = "!@$%^&*()_\\-=+|\\[{}\\]/?.>,';:"
        private const val SPECIAL_CHARS_CLASS = "[~!@#$%^&*()\\-_+=\\|\\{\\}\\[\\];:'\",<.>/?]"

        /**
         * Lookaheads reject text made only of letters or of any one pair of the kinds upper,
         * lower, digit, and underscore or non-word. At least three kinds are therefore needed, so
         * "Abc12345" passes and "abc12345" fails.
         */
        const val COMPLEX_PASSWORD_PATTERN = "^(?![a-zA-Z]+$)(?![A-Z\\d]+$)(?![A-Z_\\W]+$)(?![a-z\\d]+$)(?![a-z_\\W]+$)(?![\\d_\\W]+$)[a-zA-Z\\d_\\W]+$"
        const val ALLOWED_CHARS_PATTERN = "[a-zA-Z\\d$SPECIAL_CHARS]+$"
        const val ALLOWED_CHARS_WITH_SPECIAL_PATTERN = "[a-zA-Z\\d$SPECIAL_CHARS_CLASS]+$"
        const val LENGTH_8_15_PATTERN = "[\\s\\S]{8,15}+$"
        const val LENGTH_8_16_PATTERN = "[\\s\\S]{8,16}+$"
        /**
         * Rejects text made of a single kind only, so "abcdefgh" fails but "abcd1234" passes.
         */
        const val PASSWORD_STRENGTH_PATTERN = "^(?!\\d+$)(?![a-z]+$)(?![A-Z]+$)(?![$SPECIAL_CHARS_CLASS]+$)[\\da-zA-Z$SPECIAL_CHARS_CLASS]+$"
        /**
         * Needs at least one letter, at least one digit and 8 to 32 characters in all.
         */
        const val LETTER_DIGIT_PATTERN = "^(?=.*[a-zA-Z])(?=.*\\d)[\\s\\S]{8,32}$"
    }

    fun containsDisallowedChars(password: String): Boolean {
        return !Regex(ALLOWED_CHARS_WITH_SPECIAL_PATTERN).matches(password)
    }

    fun isLengthBetween8And16(password: String): Boolean {
        return Regex(LENGTH_8_16_PATTERN).matches(password)
    }

    fun lacksComplexity(password: String): Boolean {
        return !Regex(PASSWORD_STRENGTH_PATTERN).matches(password)
    }

    fun hasLetterAndDigit(password: String): Boolean {
        return Regex(LETTER_DIGIT_PATTERN).matches(password)
    }

    fun containsUnsupportedChars(password: String): Boolean {
        return !Regex(ALLOWED_CHARS_PATTERN).matches(password)
    }

    fun isLengthBetween8And15(password: String): Boolean {
        return Regex(LENGTH_8_15_PATTERN).matches(password)
    }

    fun lacksMixedTypes(password: String): Boolean {
        return !Regex(COMPLEX_PASSWORD_PATTERN).matches(password)
    }
}
