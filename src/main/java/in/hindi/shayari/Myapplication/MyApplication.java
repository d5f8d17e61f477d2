/*
 * On each app start this reads the "ActivityHome" preferences. On first launch it joins every
 * bundled quote category into one list, stores it as JSON under "allQuotes" and clears the
 * first-time flag. On later launches it parses any JSON list stored under "quote". It then
 * initializes the Audience Network ads SDK.
 */
package in.hindi.shayari.Myapplication;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;

import app.shayari.data.types.StringListType;
import app.shayari.data.quotes.BundledQuotes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        String allQuotes = "";
        ArrayList<String> allQuotesList = new ArrayList<>();
        SharedPreferences sharedpreferences_home = getSharedPreferences("ActivityHome", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences_home.edit();
        // The default of true means a fresh install, which has no stored flag, takes the
        // first-launch branch.
        boolean isFirstTime = sharedpreferences_home.getBoolean("isFirstTime",true);
        try {
            if(isFirstTime){
                // Flatten every category into one list and store it as JSON
                for(int i = 0, arrLen = BundledQuotes.quotes.length; i < arrLen; i++){
                    int cat_length = BundledQuotes.quotes[i].length;
                    // subList(0, cat_length) spans the whole category, so categories of 3 and 5
                    // quotes add 8 entries in category order.
                    allQuotesList.addAll(Arrays.asList(BundledQuotes.quotes[i]).subList(0, cat_length));
                }
                Gson gson = new Gson();
                allQuotes = gson.toJson(allQuotesList);
                editor.putBoolean("isFirstTime", false);
                editor.putString("allQuotes", allQuotes);
                // The flag and the JSON go in one edit, so both are saved together.
                editor.apply();
            }
            else{
                ArrayList<String> quoteJoined = new ArrayList<>();
                Gson gson = new Gson();
                String receivedString = sharedpreferences_home.getString("quote", "");
                // The empty default stands for no stored list, so parsing is skipped.
                if(!receivedString.isEmpty()){
                    StringListType objectType = new StringListType(this);
                    // Gson uses the Type held in listType to decide what to build from the JSON.
                    Type collectionType = objectType.listType;
                    List<String> receivedList = gson.fromJson(receivedString, collectionType);
                    for(String receivedQuote : receivedList){
                        quoteJoined.add(receivedQuote);
                    }
                }
                for(int i = 0; i < quoteJoined.size(); i++){
                    String quote = quoteJoined.get(i);
                }
            }
        } catch (Exception e){
        }
        // This sits outside the try, so it still runs if quote handling throws.
        AudienceNetworkAds.initialize(this);
    }
}
