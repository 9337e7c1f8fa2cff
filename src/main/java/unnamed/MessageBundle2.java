package unnamed;

import java.util.ListResourceBundle;

public class MessageBundle2 extends ListResourceBundle {
	public static final Object contents[][] = {
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
		{
			charsToString(stringToChars(
					"")), charsToString(stringToChars(""))
		}
		,
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
	// Only a single-character string gets its first character masked.
	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 26;
		}
		return chars;
	}

	// Decodes with a repeating five-value XOR key.
	private static String charsToString(char[] chars) {
		int i = 0;
		while (i < chars.length) {
			switch (i % 5) {
			case 3:
				chars[i] ^= 124;
				break;
			case 1:
				chars[i] ^= 82;
				break;
			case 0:
				chars[i] ^= 79;
				break;
			case 2:
				chars[i] ^= 91;
				break;
			default:
				chars[i] ^= 26;
			}
			i++;
		}
		return (new String(chars)).intern();
	}

}
