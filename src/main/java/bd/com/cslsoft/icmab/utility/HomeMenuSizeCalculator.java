/*
 * Turns an available height into the height of one home menu tile, chosen by menu ID 0 to 11. Each
 * ID has its own helper, and every helper has the same shape: subtract an offset, divide by 4 with
 * integer division, then add a per-tile extra. The offset depends on menuID % 3: 103 for IDs 0, 3,
 * 6 and 9, 160 for IDs 1, 4, 7 and 10, and 35 for IDs 2, 5, 8 and 11.
 */
package bd.com.cslsoft.icmab.utility;

import android.util.Log;

public class HomeMenuSizeCalculator {

    /**
     * Returns 0 for an ID outside 0 to 11, because no case matches and menuHeight keeps its start
     * value.
     */
    public static int findMenuHeight(int menuID, int height)
    {
        int menuHeight = 0;
        switch (menuID) {
            case 0:
                menuHeight = index0(height);
                break;
            case 1:
                menuHeight = index1(height);
                break;
            case 2:
                menuHeight = index2(height);
                break;
            case 3:
                menuHeight = index3(height);
                break;
            case 4:
                menuHeight = index4(height);
                break;
            case 5:
                menuHeight = index5(height);
                break;
            case 6:
                menuHeight = index6(height);
                break;
            case 7:
                menuHeight = index7(height);
                break;
            case 8:
                menuHeight = index8(height);
                break;
            case 9:
                menuHeight = index9(height);
                break;
            case 10:
                menuHeight = index10(height);
                break;
            case 11:
                menuHeight = index11(height);
                break;
        }
        Log.d(HomeMenuSizeCalculator.class.getName(), "menuHeight "+menuHeight);
        return menuHeight;
    }

    private static int index0(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Directory 0");
        // Example: height 1000 gives (1000 - 103) / 4 = 897 / 4 = 224 after integer division, plus
        // 40 makes 264. Nothing clamps the result, so a height under 103 shrinks it below the
        // extra.
        int menuHeight = ((height - 103)/4 + 40);
        return menuHeight;
    }

    private static int index3(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Events 3");
        int menuHeight = ((height - 103)/4 + 18);
        return menuHeight;
    }

    private static int index6(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Organization 6");
        int menuHeight = ((height - 103)/4 + 30);
        return menuHeight;
    }

    private static int index9(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Facilities 9");
        int menuHeight = (height - 103)/4;
        return menuHeight;
    }

    private static int index1(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Message 1");
        // Example: height 1000 gives (1000 - 160) / 4 = 210, plus 10 makes 220.
        int menuHeight = ((height - 160)/4 + 10);
        return menuHeight;
    }

    private static int index4(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Birthday 4");
        int menuHeight = ((height - 160)/4 + 45);
        return menuHeight;
    }

    private static int index7(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Search 7");
        int menuHeight = (height - 160)/4;
        return menuHeight;
    }

    private static int index10(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Publications 10");
        int menuHeight = ((height - 160)/4 + 90);
        return menuHeight;
    }

    private static int index2(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Contact 2");
        // Example: height 1000 gives (1000 - 35) / 4 = 965 / 4 = 241 after integer division, plus
        // 15 makes 256.
        int menuHeight = ((height - 35)/4 + 15);
        return menuHeight;
    }

    private static int index5(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Anniversary 5");
        int menuHeight = ((height - 35)/4 + 5);
        return menuHeight;
    }

    private static int index8(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Profile 8");
        int menuHeight = (height - 35)/4;
        return menuHeight;
    }

    private static int index11(int height){
        Log.d(HomeMenuSizeCalculator.class.getName(), "Firms 11");
        // Same formula as index8, so IDs 8 and 11 always get equal heights.
        int menuHeight = (height - 35)/4;
        return menuHeight;
    }

}
