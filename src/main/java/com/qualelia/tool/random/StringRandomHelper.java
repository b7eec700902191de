/*
 * Builds random strings of a requested length from one of three character pools, chosen by a mode
 * name. getRandom maps the mode to a private generator. Each generator draws every character
 * independently from a fresh java.util.Random.
 */
package com.qualelia.tool.random;

import java.util.Random;

public class StringRandomHelper {
    public static final String RANDOM_CHAR = "CHAR";
    public static final String RANDOM_LETTER = "LETTER";
    public static final String RANDOM_NUMERIC = "NUMERIC";

    /**
     * Pool for CHAR mode: the ten digits first, then lower-case and upper-case letters, 62
     * characters in all.
     */
    private static final String CHAR = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LETTER = "abcdefghijkllmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * NUMERIC is public, but here only its length is used, as the bound for draws from CHAR.
     */
    public static final String NUMERIC = "0123456789";

    /**
     * 获取随机字符串(可指定长度)
     *
     * @param length 长度
     * @return 随机字符串
     */
    private static String getRandomChar(Integer length) {
        StringBuffer stringBuffer = new StringBuffer();
        Random random = new Random();
        // A length of zero or less gives an empty string, and a null length throws when it is
        // unboxed.
        for (int i = 0; i < length; i++) {
            stringBuffer.append(CHAR.charAt(random.nextInt(CHAR.length())));
        }
        return stringBuffer.toString();
    }

    /**
     * 获取随机字母(可指定长度)
     *
     * @param length 长度
     */
    private static String getRandomLetter(Integer length) {
        StringBuffer stringBuffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            stringBuffer.append(LETTER.charAt(random.nextInt(LETTER.length())));
        }
        return stringBuffer.toString();
    }

    /**
     * 获取随机数字(可指定长度)
     *
     * @param length 长度
     */
    private static String getRandomNumeric(Integer length) {
        StringBuffer stringBuffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            // CHAR 以 0-9 开头，取前十位即为数字
            stringBuffer.append(CHAR.charAt(random.nextInt(NUMERIC.length())));
        }
        return stringBuffer.toString();
    }

    public static String getRandom(String mode, Integer length) {
        String result = "";
        // A null mode throws NullPointerException in the String switch. An unknown mode leaves the
        // empty string as the result.
        switch (mode) {
            case RANDOM_CHAR:
                result = getRandomChar(length);
                break;
            case RANDOM_LETTER:
                result = getRandomLetter(length);
                break;
            case RANDOM_NUMERIC:
                result = getRandomNumeric(length);
                break;
        }
        return result;
    }
}
