package unnamed;

import java.util.ListResourceBundle;

public class StringResources extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = new Object[][] {
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },

		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },
		{ unscramble(scramble("")), unscramble(scramble("")) },

	};

	/**
	 * Converts a value to characters; values shorter than two characters
	 * get their first character masked with 0x62.
	 */
	private static char[] scramble(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x62;
		}
		return chars;
	}

	/**
	 * Decodes a value masked with a repeating five-value XOR key.
	 * 
	 * @param chars Value to decode.
	 * @return Decoded value.
	 */
	private static String unscramble(char[] chars) {
		int mask[] = {38, 27, 36, 43, 98};

		int i = 0;
		while (i < chars.length) {
			chars[i] = (char)(chars[i] ^ mask[i % 5]);
			i++;
		}
		return new String(chars).intern();
	}

}
