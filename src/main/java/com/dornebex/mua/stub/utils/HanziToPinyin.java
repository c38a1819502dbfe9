package com.dornebex.mua.stub.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Splits text into tokens and gives each Chinese character its pinyin, in the form of AOSP's
 * contacts provider HanziToPinyin: ASCII is kept, extended Latin is folded to ASCII, Han characters
 * are transliterated to upper-case pinyin; a character with no pinyin is kept as it is (type
 * UNKNOWN). The transliteration is ICU's "Han-Latin", found on Android from API 29 on; where it is
 * missing every non-Latin character is UNKNOWN.
 */
public class HanziToPinyin {

    private static volatile HanziToPinyin sInstance;

    private Transliterator mPinyinTransliterator;
    private Transliterator mAsciiTransliterator;

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        /**
         * The original text of the token.
         */
        public String source;
        /**
         * Its pinyin for PINYIN, its ASCII form for LATIN, the source for UNKNOWN.
         */
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        try {
            // The pinyin chain folds accents to ASCII and upper-cases, so a character's pinyin
            // always comes out in capitals.
            mPinyinTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
            mAsciiTransliterator = Transliterator.getInstance("Latin-Ascii");
        } catch (Throwable e) {
            mPinyinTransliterator = null;
            mAsciiTransliterator = null;
        }
    }

    public static HanziToPinyin getInstance() {
        if (sInstance == null) {
            synchronized (HanziToPinyin.class) {
                if (sInstance == null) {
                    sInstance = new HanziToPinyin();
                }
            }
        }
        return sInstance;
    }

    /**
     * Tokens of the input, one per character, in order; runs of ASCII letters and digits form one
     * LATIN token, spaces end a token and are dropped.
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // isSpaceChar covers Unicode spaces too. Tabs and newlines are not space chars, so
            // they join the Latin run.
            if (Character.isSpaceChar(c)) {
                addLatin(tokens, latin);
                continue;
            }
            // Every ASCII char, punctuation included, joins the run, so "ab-1" is one LATIN token.
            if (c < 128) {
                latin.append(c);
                continue;
            }
            // The pending run is flushed first so tokens keep input order. Work is per char, so a
            // character outside the BMP arrives as two surrogate halves, each tokenized alone.
            addLatin(tokens, latin);
            tokens.add(tokenize(c));
        }
        // This flushes a run that reaches the end of the input.
        addLatin(tokens, latin);
        return tokens;
    }

    private void addLatin(ArrayList<Token> tokens, StringBuilder latin) {
        if (latin.length() > 0) {
            String s = latin.toString();
            tokens.add(new Token(Token.LATIN, s, s));
            latin.setLength(0);
        }
    }

    private Token tokenize(char c) {
        String source = Character.toString(c);
        // Extended Latin is folded to its ASCII equivalent.
        if (c < 0x250 || (0x1e00 <= c && c < 0x1eff)) {
            // Without ICU the character is kept as it is but still typed LATIN.
            String target = mAsciiTransliterator == null ? source : mAsciiTransliterator.transliterate(source);
            return new Token(Token.LATIN, source, target);
        }
        String target = mPinyinTransliterator == null ? null : mPinyinTransliterator.transliterate(source);
        // An empty result, or one equal to the source, means no pinyin was found.
        if (TextUtils.isEmpty(target) || TextUtils.equals(source, target)) {
            return new Token(Token.UNKNOWN, source, source);
        }
        return new Token(Token.PINYIN, source, target);
    }
}
