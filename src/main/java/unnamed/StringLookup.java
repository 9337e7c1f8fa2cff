package unnamed;

import java.util.Hashtable;

public class StringLookup {
	private static Hashtable primaryTable = new Hashtable<>();
	private static Hashtable secondaryTable;

	static {
		String propertyValue;

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		propertyValue = System.getProperties().getProperty(toString(toXor("")), "");
		if (propertyValue.equals(toString(toXor(""))) || propertyValue.startsWith(toString(toXor(""))))
			primaryTable.put(toString(toXor("")), toString(toXor("")));
		else
			primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));
		primaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable = new Hashtable<>();

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));

		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
		secondaryTable.put(toString(toXor("")), toString(toXor("")));
	}

	private StringLookup() {
		/* empty */
	}

	public static String lookupPrimary(String aString) {
		return (String) (primaryTable.get(aString.toUpperCase()));
	}

	public static String lookupSecondary(String aString) {
		return (String) (secondaryTable.get(aString.toUpperCase()));
	}

	// Strings of two or more chars are returned as they are; a single char is XORed with 0x58.
	private static char[] toXor(String src) {
		char[] dest = src.toCharArray();
		int length;
		length = dest.length;
		if (length != 1)
			return dest;
		dest[0] ^= 0x58;
		return dest;
	}

	// XORs every char with a five-value rotating key.
	private static String toString(char[] src) {
		int length = src.length;
		int x = 0;
		while (x < length) {
			char r;
			switch (x % 5) {
			case 0:
				r = 96;
				break;
			case 1:
				r = 95;
				break;
			case 2:
				r = 71;
				break;
			case 3:
				r = 32;
				break;
			default:
				r = 88;
				break;
			}
			src[x] ^= r;
			++x;
		}
		return new String(src).intern();
	}
}
