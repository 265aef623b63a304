/*
 * Localized strings and string keys for the game. create runs setupLang(lang) before building the
 * object, so whatever it sets is in place when the field initializers run; en is read only then
 * and selects the English or the other message for the two error texts. The effect names are keys
 * whose values equal their own names, the IAP constants are store product ids, and texts
 * containing %d are format patterns that need one integer argument.
 */
package com.talvovex.common;

import com.talvovex.jarvis.text.LocalizedTexts;
import com.talvovex.jarvis.text.TextHelper;

public class T extends LocalizedTexts {
    /**
     * Final and set during construction, so later changes to lang do not update this instance.
     */
    public final boolean en = lang.equals("en");
    public final String effHit = "effHit";
    public final String effItem = "effItem";
    public final String effNuclear = "effNuclear";
    public final String effEnemyDie = "effEnemyDie";
    public final String effBossDie = "effBossDie";
    public final String effPlayerDie = "effPlayerDie";
    public final String effDestroyBullet = "effDestroyBullet";
    public final String effThunder = "effThunder";
    public final String effVictory = "effVictory";
    public final String effMenu = "effMenu";
    /**
     * Format pattern: the single %d receives the gold amount.
     */
    public final String label_content_save_me = "Spend %d gold to revive?";
    /**
     * The tutorial texts are not final and can be replaced at run time.
     */
    public String content_tutorial_menu = "Tap here to start your journey!";
    public String content_tutorial_nuclear = "Tap here to use your nuclear bomb. You have maximun 6 nuclear slots.";
    public String content_tutorial_ingame = "Touch on screen to move your Apache";
    public String content_tutorial_upgrade = "Tap here to upgrade your Apache HP";
    public final String IAP_KEY_ITEM_PACKAGE_ONE099 = "com.talvovex.apache.099";
    public final String IAP_KEY_ITEM_PACKAGE_ONE199 = "com.talvovex.apache.199";
    public final String IAP_KEY_ITEM_PACKAGE_ONE399 = "com.talvovex.apache.399";
    public final String IAP_KEY_ITEM_PACKAGE_ONE799 = "com.talvovex.apache.799";
    public final String IAP_KEY_ITEM_PACKAGE_ONE999 = "com.talvovex.apache.999";
    public final String IAP_KEY_ITEM_PACKAGE_ONE1299 = "com.talvovex.apache.1299";
    public final String IAP_KEY_ITEM_PACKAGE_ONE1999 = "com.talvovex.apache.1999";
    public final String IAP_KEY_ITEM_PACKAGE_ONE4999 = "com.talvovex.apache.4999";

    public final String TAPJOY_EARNED_MESSAGE = "You have earned %d coins";

    public final String message_cannot_readfile_excel = en ? "Cannot read excel file about level values" : "Lỗi đọc file excel";
    public final String message_cannot_found_key = en ? "The need key does not available" : "Mã không tồn tại";

    /**
     * The tips live in a mutable array that callers index directly.
     */
    public String[] tips = new String[] { "Items collected in the battle will not be saved. Upgrade your Apache to make it stronger.",
            "If you can not pass a level, try to make your Apache stronger by upgrading it.",
            "Your enemies are too strong? Try to upgrade your weapon." };

    public final String rate_dialog_yes_no_title = "Rate";
    public final String rate_dialog_yes_no_yes = "Yes";
    public final String rate_dialog_yes_no_No = "No";
    public final String rate_dialog_yes_no_message = "It seems that you love our game. Can you please rate it 5 star ?";

    public T() {
    }

    public static T create(String lang){
        setupLang(lang);
        return new T();
    }

    /**
     * Builds a libGDX StringBuilder from "Loading " and the value through TextHelper.
     */
    public com.badlogic.gdx.utils.StringBuilder loading(int value) {
        return TextHelper.build("Loading ", value);
    }
}
