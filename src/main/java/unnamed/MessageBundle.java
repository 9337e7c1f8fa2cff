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
        int prt = 0;
        while (prt < buf.length)
        {
            int j;
            switch (prt % 5)
            {
                case 0:
                {
                    j = 41;
                    break;
                }
                case 1:
                {
                    j = 36;
                    break;
                }
                case 2:
                {
                    j = 10;
                    break;
                }
                case 3:
                {
                    j = 109;
                    break;
                }
                default:
                {
                    j = 70;
                }
            }
            buf[prt] = (char) ((buf[prt] ^ j));
            prt++;
        }
        return new String(buf).intern();
    }
}
