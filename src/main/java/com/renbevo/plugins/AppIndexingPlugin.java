/*
 * Registers the game's main screen and each slot machine with the Google App Indexing API as view
 * actions while the activity is visible, and ends them when it stops. A single lazily created
 * instance builds a GoogleApiClient in onCreate. onStart connects the client and starts one action
 * for the app title plus one for each entry of machineTitles. onStop ends matching actions and
 * then disconnects. Each action links a web URL to the same app URI, and if the client could not
 * be built, onStart and onStop skip all indexing work.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.unity3d.player.UnityPlayer;

public class AppIndexingPlugin extends UnityPlugin
{
    /**
     * The single shared instance, created on the first call to instance().
     */
    private static AppIndexingPlugin instance;
    /**
     * App deep-link URI shared by the main action and every machine action.
     */
    static final Uri APP_URI = Uri.parse("android-app://com.mirelor.fortunespin.slots.vegas.android.free/slots/slots.example");
    /**
     * Web URL for the main action only; machine actions use their own entries in machineWebUrls.
     */
    static final Uri WEB_URL = Uri.parse("http://slots.example/app");
    /**
     * Null before onCreate runs, or if building the client there threw; every use checks for null
     * first.
     */
    private GoogleApiClient mClient;
    /**
     * Title of the main view action, which is started in onStart and ended in onStop.
     */
    private String title = "Fast Fortune Slots";
    /**
     * Titles of the per-machine actions. Entry i pairs with machineWebUrls[i], so both arrays must
     * keep the same order, and machineWebUrls must be at least as long because the loops run over
     * machineTitles.length.
     */
    private String[] machineTitles = { 
            "Fast Fortune Slots - RabbitsTale",
            "Fast Fortune Slots - GladiatorsGlory",
            "Fast Fortune Slots - RococoRoyals",
            "Fast Fortune Slots - FatherOfTheGods",
            "Fast Fortune Slots - SpaceExplorers", 
            "Fast Fortune Slots - DragonsLair", 
            "Fast Fortune Slots - RiddleOfTheSphinx", 
            "Fast Fortune Slots - TreasureTemple", 
            "Fast Fortune Slots - CandyCountry",
            "Fast Fortune Slots - JudgeJenny", 
            "Fast Fortune Slots - ElementalVisions",
            "Fast Fortune Slots - WoodlandWinnings",
            "Fast Fortune Slots - WeddingSlots",
            "Fast Fortune Slots - EmojiSlots", 
            "Fast Fortune Slots - CivilWar", 
            "Fast Fortune Slots - LuckyCats",
            "Fast Fortune Slots - LadiesOfHeaven",
            "Fast Fortune Slots - TheObamas",
            "Fast Fortune Slots - TamingOfTheShrew", 
            "Fast Fortune Slots - K2Climbers",
            "Fast Fortune Slots - ShowsOnTheStrip",
            "Fast Fortune Slots - SlotsCars",
            "Fast Fortune Slots - PrincessSlots",
            "Fast Fortune Slots - WildGame",
            "Fast Fortune Slots - RomaniRoads",
            "Fast Fortune Slots - MemorialDay",
            "Fast Fortune Slots - CarmensSong", 
            "Fast Fortune Slots - FruitSlots", 
            "Fast Fortune Slots - TheKrakenUnleashed", 
            "Fast Fortune Slots - MarcoPolo", 
            "Fast Fortune Slots - WeatherSlots",
            "Fast Fortune Slots - ChariotsWheel",
            "Fast Fortune Slots - Nutcracker",
            "Fast Fortune Slots - Hamlet", 
            "Fast Fortune Slots - SweetSweetScatters", 
            "Fast Fortune Slots - SherlocksQuest", 
            "Fast Fortune Slots - BountyBlossoms", 
            "Fast Fortune Slots - ValkyriesFlight", 
            "Fast Fortune Slots - WesternGold", 
            "Fast Fortune Slots - QueensCoronation", 
            "Fast Fortune Slots - TibetanQueen", 
            "Fast Fortune Slots - VaultRaider", 
            "Fast Fortune Slots - SpiceMice", 
            "Fast Fortune Slots - Ahoy",
            "Fast Fortune Slots - ReelInked",
            "Fast Fortune Slots - RioNights",
            "Fast Fortune Slots - WizardOfOz",
            "Fast Fortune Slots - HouseOfMaiko",
            "Fast Fortune Slots - PrizedPups",
            "Fast Fortune Slots - AtlantisLegends", 
            "Fast Fortune Slots - WildGarden",
            "Fast Fortune Slots - BlazingWest", 
            "Fast Fortune Slots - MagicShow", 
            "Fast Fortune Slots - AChristmasCarol",
            "Fast Fortune Slots - WingsOfThePhoenix",
            "Fast Fortune Slots - SecretOfTheSphinx",
            "Fast Fortune Slots - Earthquake",
            "Fast Fortune Slots - CasinoRoyale",
    };
    /**
     * Web URLs for the machine actions, parsed with Uri.parse at each start and each end. They
     * differ only in the g query value, which the code passes through without reading. Adding a
     * machine means adding its title and its URL at the same index.
     */
    private String[] machineWebUrls = {
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUmFiYml0c1RhbGUifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiR2xhZGlhdG9yc0dsb3J5In0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUm9jb2NvUm95YWxzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRmF0aGVyT2ZUaGVHb2RzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU3BhY2VFeHBsb3JlcnMifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRHJhZ29uc0xhaXIifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUmlkZGxlT2ZUaGVTcGhpbngifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVHJlYXN1cmVUZW1wbGUifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQ2FuZHlDb3VudHJ5In0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiSnVkZ2VKZW5ueSJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRWxlbWVudGFsVmlzaW9ucyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV29vZGxhbmRXaW5uaW5ncyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2VkZGluZ1Nsb3RzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRW1vamlTbG90cyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQ2l2aWxXYXIifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTHVja3lDYXRzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTGFkaWVzT2ZIZWF2ZW4ifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVGhlT2JhbWFzIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVGFtaW5nT2ZUaGVTaHJldyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiSzJDbGltYmVycyJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU2hvd3NPblRoZVN0cmlwIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU2xvdHNDYXJzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUHJpbmNlc3NTbG90cyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2lsZEdhbWUifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUm9tYW5pUm9hZHMifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTWVtb3JpYWxEYXkifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQ2FybWVuc1NvbmcifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRnJ1aXRTbG90cyJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVGhlS3Jha2VuVW5sZWFzaGVkIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTWFyY29Qb2xvIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2VhdGhlclNsb3RzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQ2hhcmlvdHNXaGVlbCJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTnV0Y3JhY2tlciJ9",                        
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiSGFtbGV0In0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU3dlZXRTd2VldFNjYXR0ZXJzIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU2hlcmxvY2tzUXVlc3QifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQm91bnR5Qmxvc3NvbXMifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVmFsa3lyaWVzRmxpZ2h0In0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2VzdGVybkdvbGQifQ%3d%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUXVlZW5zQ29yb25hdGlvbiJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVGliZXRhblF1ZWVuIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiVmF1bHRSYWlkZXIifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU3BpY2VNaWNlIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQWhveSJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUmVlbElua2VkIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUmlvTmlnaHRzIn0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2l6YXJkT2ZPeiJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiSG91c2VPZk1haWtvIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiUHJpemVkUHVwcyJ9",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQXRsYW50aXNMZWdlbmRzIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2lsZEdhcmRlbiJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQmxhemluZ1dlc3QifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiTWFnaWNTaG93In0%3d",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQUNocmlzdG1hc0Nhcm9sIn0%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiV2luZ3NPZlRoZVBob2VuaXgifQ%3d%3d",            
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiU2VjcmV0T2ZUaGVTcGhpbngifQ%3d%3d",                        
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiRWFydGhxdWFrZSJ9",
            "http://slots.example/?g=eyJ2Ijo1LCJleHBpcmVzIjosInNjZW5lIjoiQ2FzaW5vUm95YWxlIn0%3d",

    };
    
    /**
     * Private so that the only instance comes from instance().
     */
    private AppIndexingPlugin()
    {
        // TAG is inherited from UnityPlugin and set here to name this plugin.
        TAG = "AppIndexingPlugin";
    } 
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppIndexingPlugin instance()
    {
        if(instance == null)
            instance = new AppIndexingPlugin();
        return instance;
    }

    @Override
    public void onCreate(Activity unityActivity, UnityPlayer unityPlayer)
    {
        // Base setup runs before the client is built.
        super.onCreate(unityActivity, unityPlayer);
        try 
        {
            // Uses the application context rather than the activity. Any exception leaves mClient
            // null, which turns indexing off for the plugin's lifetime.
            mClient = new GoogleApiClient.Builder(unityActivity.getApplicationContext())
                    .addApi(AppIndex.APP_INDEX_API).build();
        }
        catch(Exception e){}
    }
    
    @Override
    public void onStart()
    {
        // Base onStart runs first, the reverse of onStop, where super is called last.
        super.onStart();
        if(mClient != null)
        {
            // connect returns before the connection is made, and the start calls below are issued
            // on the same client straight after it.
            mClient.connect();
            // Main action, made of the app title, WEB_URL and APP_URI.
            Action viewAction = Action.newAction(
                    Action.TYPE_VIEW,
                    title,
                    WEB_URL,
                    APP_URI
            );
            AppIndex.AppIndexApi.start(mClient, viewAction);
            
            // Index every slot machine as its own view action
            for(int i = 0; i < machineTitles.length; i++)
            {
                // For i = 0 this pairs machineTitles[0] with machineWebUrls[0]. A URL array
                // shorter than the title array would throw ArrayIndexOutOfBoundsException here.
                Action machineViewAction = Action.newAction(
                        Action.TYPE_VIEW, machineTitles[i], Uri.parse(machineWebUrls[i]), APP_URI
                );
                // One start call per machine, so N titles give N + 1 started actions when the main
                // one is counted.
                AppIndex.AppIndexApi.start(mClient, machineViewAction);
            }
        }
    }
    
    @Override
    public void onStop()
    {
        // Nothing was started when mClient is null, so there is nothing to end.
        if(mClient != null)
        {
            // Rebuilt with the same title and URLs as in onStart, so the end call matches the
            // action started there.
            Action viewAction = Action.newAction(
                    Action.TYPE_VIEW, 
                    title, 
                    WEB_URL,
                    APP_URI
            );
            AppIndex.AppIndexApi.end(mClient, viewAction);
            
            for(int i = 0; i < machineTitles.length; i++)
            {
                // Uses the same title and parsed URL as the start loop, index for index.
                Action machineViewAction = Action.newAction(
                        Action.TYPE_VIEW, machineTitles[i], Uri.parse(machineWebUrls[i]), APP_URI
                );
                AppIndex.AppIndexApi.end(mClient, machineViewAction);
            }
            
            // Disconnects only after every end call has been issued on the client.
            mClient.disconnect();
        }
        // Base onStop runs last, after indexing has been torn down.
        super.onStop();
    }
    
}
