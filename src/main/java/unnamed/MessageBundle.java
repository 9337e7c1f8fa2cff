package unnamed;

import java.util.ListResourceBundle;

public class MessageBundle extends ListResourceBundle
{
    public static final Object[][] entries = new Object[][]
    {
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        }, {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        },
        {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
        }
    };

    public Object[][] getContents()
    {
        return entries;
    }

    private static char[] encodeChars(String str)
    {
        char[] buf = str.toCharArray();

        if (buf.length == 1)
        {
            buf[0] ^= 0x46;
        }
        return buf;
    }

    private static String decodeString(char[] buf)
    {
        int i = 0;
        while (i < buf.length)
        {
            int mask;
            switch (i % 5)
            {
                case 0:
                {
                    mask = 41;
                    break;
                }
                case 1:
                {
                    mask = 36;
                    break;
                }
                case 2:
                {
                    mask = 10;
                    break;
                }
                case 3:
                {
                    mask = 109;
                    break;
                }
                default:
                {
                    mask = 70;
                }
            }
            buf[i] = (char) (buf[i] ^ mask);
            i++;
        }
        return new String(buf).intern();
    }
}
