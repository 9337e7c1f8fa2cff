package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * ConfigLoader handles loading and validation of the configuration file.
 */
public class ConfigLoader
{
	
	// Default values used when the configuration leaves a property empty.
	private static final String defaultOriginPageLabel = decodeString(toXorChars(""));
	private static final String defaultStartPageLabel = decodeString(toXorChars(""));
	private static final String defaultNavigationLabel = decodeString(toXorChars(""));
	private static final String defaultOriginPage = decodeString(toXorChars(""));
	private static final String reservedValue = decodeString(toXorChars(""));
	private static final String pathSuffix = decodeString(toXorChars(""));
	private static final String defaultStartPage = decodeString(toXorChars(""));

	private static String configuredLabel = decodeString(toXorChars(""));

	//Holds strings that are used in methods belonging to this class.
	private static String strings[] =
	{
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
		decodeString(toXorChars("")),
	};

	/**
	 * Returns the configured label.
	 *
	 * @return the configured label, or its default if none was configured.
	 */
	public static String getConfiguredLabel()
	{
		return configuredLabel;
	}//end method()
	
	private static boolean initialized = false;

	/**
	 * Loads the configuration properties resource once, validates the values
	 * and copies them into the system properties. Invalid values raise an
	 * IllegalArgumentException; I/O failures are printed.
	 */
	public static synchronized void loadConfig()
	{
		if (!initialized) {
			StartupWorker sw = new StartupWorker();
			sw.start();
			
			try
			{
				InputStream is = (new ConfigLoader()).getClass().getClassLoader().getResourceAsStream(
						strings[13]);
				
				URL url = (new ConfigLoader()).getClass().getClassLoader()
						.getResource(strings[13]);
				if (url == null)
				{
					throw new IllegalArgumentException(strings[3]);
				}
				Properties properties = new Properties();
				properties.load(is);
				is.close();
	
				
				String helpDirectory = properties.getProperty(strings[15]);
				if (helpDirectory == null)
				{
					throw new IllegalArgumentException(strings[16]);
				}
				
				helpDirectory = helpDirectory.trim();
	
				File f = new File(helpDirectory);
				if (!f.exists())
				{
					throw new IllegalArgumentException(
							strings[24] + f.getAbsolutePath()
									+ strings[7]
									+ pathSuffix
									+ strings[20] + f.getAbsolutePath());
	
				}
	
	
	
				System.out.println(strings[10]
						+ helpDirectory);
				System.setProperty(strings[15], helpDirectory);
	
				//Obtain and assign the configured label if it is available, otherwise a default value will be used.
				String navLabel = properties.getProperty(strings[11]);
	
				if (navLabel != null)
				{
					configuredLabel = navLabel;
					System.out.println(strings[32]
							+ configuredLabel + strings[26]);
				}
	
				//Set docs directory, if present.
				String docsDirectory = properties.getProperty(strings[19]);
				if (docsDirectory != null)
				{
					System.setProperty(strings[19], docsDirectory.trim());
					System.out.println(strings[9]
							+ docsDirectory);
				}
	
				//Set startPageNotFound Message, if present.
				String helpStartPageNotFoundMessage = properties.getProperty(strings[8]);
				if (helpStartPageNotFoundMessage != null)
				{
					System.setProperty(strings[8], helpStartPageNotFoundMessage.trim());
					System.out.println(strings[28]
							+ helpStartPageNotFoundMessage);
				}
				
				String helpNotFoundMessage = properties.getProperty(strings[27]);
				if (helpNotFoundMessage != null)
				{
					System.setProperty(strings[27], helpNotFoundMessage.trim());
				}
				
				String spacing = properties.getProperty(strings[34]);
				if (spacing != null)
				{
					System.setProperty(strings[34], spacing.trim());
				}
	
				//Each resource property must name an existing resource.
				applyResourceProperty(properties, strings[21]);
	
				applyResourceProperty(properties, strings[4]);
	
				applyResourceProperty(properties, strings[29]);
	
				applyResourceProperty(properties, strings[5]);
	
				applyResourceProperty(properties, strings[14]);
	
				applyResourceProperty(properties, strings[31]);
	
	
				String helpStartPage = properties.getProperty(strings[33]);
				if (helpStartPage == null || helpStartPage.length() < 1)
				{
					helpStartPage = defaultStartPage;
				}
	
				System.setProperty(strings[33],
						helpStartPage);
	
				String originPage = properties.getProperty(strings[18]);
				if (originPage == null || originPage.length() < 1)
				{
					originPage = defaultOriginPage;
				}
				System.setProperty(strings[18],
						originPage);
				
				is = (new ConfigLoader())
						.getClass()
						.getClassLoader()
						.getResourceAsStream(
								System.getProperty(strings[33]));
	
				InputStream originPageStream = (new ConfigLoader())
						.getClass()
						.getClassLoader()
						.getResourceAsStream(
								System.getProperty(strings[18]));
	
				if (is != null)
				{
					is.close();
				}
				if (originPageStream != null)
				{
					originPageStream.close();
				}
				if (is == null)
				{
					throw new IllegalArgumentException(
							strings[22] + helpStartPage);
				}
	
				if (originPageStream == null)
				{
					throw new IllegalArgumentException(
							strings[2] + originPage);
				}
	
				String originPageLabel = properties.getProperty(strings[30]);
				if (originPageLabel == null || originPageLabel.length() < 1)
				{
					originPageLabel = defaultOriginPageLabel;
				}
				System.setProperty(strings[30], originPageLabel);
	
				String startPageLabel = properties.getProperty(strings[12]);
				if (startPageLabel == null || startPageLabel.length() < 1)
				{
					startPageLabel = defaultStartPageLabel;
				}
				System.setProperty(strings[12],
						startPageLabel);
	
				String helpNavigationLabel = properties.getProperty(strings[25]);
				if (helpNavigationLabel == null || helpNavigationLabel.length() < 1)
				{
					helpNavigationLabel = defaultNavigationLabel;
				}
				System.setProperty(strings[25],
						helpNavigationLabel);
	
	
				String helpSuggestionFooter = properties.getProperty(strings[17]);
				if (helpSuggestionFooter != null)
				{
					System.setProperty(strings[17],
							helpSuggestionFooter);
				}
	
				String suggestHiddenOnError = properties.getProperty(strings[23]);
				if (suggestHiddenOnError != null)
				{
					System.setProperty(strings[23], suggestHiddenOnError);
				}
	
				String browserEnabled = properties.getProperty(strings[6]);
				if (browserEnabled != null)
				{
					System.setProperty(strings[6], browserEnabled);
				}
	
				
	
				initialized = true;
			} catch (FileNotFoundException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}//end method()

	/**
	 * Looks up the property with the given name and checks that it names
	 * an existing resource. If so, the trimmed value is stored as a
	 * system property of the same name.
	 * 
	 * @param properties - The loaded configuration properties.
	 * @param propertyName - The name of the property to look up.
	 */
	public static void applyResourceProperty(Properties properties, String propertyName) throws IOException
	{
		
		String resourceValue = properties.getProperty(propertyName);
		if (resourceValue != null)
		{
			resourceValue = resourceValue.trim();
		}
		InputStream resource = (new ConfigLoader()).getClass().getClassLoader()
				.getResourceAsStream(
						strings[0]
								+ resourceValue);
		if (resource != null)
		{
			resource.close();
		}

		URL url = (new ConfigLoader()).getClass().getClassLoader().getResource(
				strings[0]
						+ resourceValue);
		if (url == null)
		{
			throw new IllegalArgumentException(
				strings[1]
						+ resourceValue);
		}

		//The resource exists, so assign that value to the given property name
		if (resourceValue != null)
		{
			System.setProperty(propertyName, resourceValue.trim());
		}
	}//end method()


	public ConfigLoader()
	{
		/*Do not need to instantiate anything else.
    	 * The loader is self sufficient and does not need
    	 * a member variable to complete.
    	 */
	}//end constructor() 



   /* convert a string into chars, masking a single character */
   private static char[] toXorChars(String str) {
      char[] xored = str.toCharArray();
      char privateConstant = (char)106;
      while (xored.length < 2) {
         if (xored.length == 0) break;
         xored[0] ^= privateConstant;
         return xored;
      }
      return xored;
   }


   /* convert XOR'd chars into a string */
   private static String decodeString(char[] xorstr) {
      for (int i = 0; i < xorstr.length; i++) {
         while (true) {
            int constant = 106;
            switch (i%5) {
               case 0: constant = 0x3B; break;
               case 1: constant = 0x42; break;
               case 2: constant = 0x1A; break;
               case 3: constant = 0x6D; break;
               default: constant = 106; break;
            }
            xorstr[i] ^= constant;
            break;
         }
      }
      return new String(xorstr).intern();
   }
}//end unnamed.ConfigLoader
