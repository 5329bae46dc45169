/*
 * Holds the ad unit identifiers that Admob uses for banner and interstitial requests.
 */
package admobAds;

public class AdsUnit {
     public   static String  BANNER = "ca-app-pub-3940256099942544/6300978111";
     public static String INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";


}
