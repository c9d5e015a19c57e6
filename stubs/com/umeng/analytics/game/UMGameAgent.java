// Stands in for Umeng's game analytics UMGameAgent (its game module is not served): records each call it is given and logs it, with MobclickAgent's.
package com.umeng.analytics.game;

import static com.umeng.analytics.MobclickAgent.record;

public class UMGameAgent {
    public static void startLevel(String level) { record("startLevel", level); }
    public static void finishLevel(String level) { record("finishLevel", level); }
    public static void failLevel(String level) { record("failLevel", level); }
    public static void setPlayerLevel(int level) { record("setPlayerLevel", level); }
    public static void bonus(double coin, int trigger) { record("bonus", coin, trigger); }
    public static void bonus(String item, int amount, double price, int trigger) { record("bonus", item, amount, price, trigger); }
    public static void buy(String item, int amount, double price) { record("buy", item, amount, price); }
    public static void use(String item, int amount, double price) { record("use", item, amount, price); }
    public static void pay(double money, double coin, int source) { record("pay", money, coin, source); }
    public static void pay(double money, String item, int amount, double price, int source) { record("pay", money, item, amount, price, source); }
}
