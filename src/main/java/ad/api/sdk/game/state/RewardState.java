package ad.api.sdk.game.state;

/** Whether the reward ad that is open has granted its reward. */
public final class RewardState {
    private static boolean rewarded;

    private RewardState() {
    }

    public static void onRewardAdOpened() {
        rewarded = false;
    }

    public static void setRewarded(boolean value) {
        rewarded = value;
    }
}
