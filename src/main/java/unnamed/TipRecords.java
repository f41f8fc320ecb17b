package unnamed;

/**
 * Which of the interact button's tips the anchor has seen; each shows once.
 */
public final class TipRecords {
    private static final PreferenceItem<Boolean> NEW_FUNCTION_TIP_SHOWN = new PreferenceItem<>("interact_new_function_tip_shown", false);
    private static final PreferenceItem<Boolean> DISCONNECT_TIP_SHOWN = new PreferenceItem<>("interact_disconnect_tip_shown", false);
    private static final PreferenceItem<Boolean> WAITING_TIP_SHOWN = new PreferenceItem<>("interact_waiting_tip_shown", false);

    public static boolean canShowNewFunctionTip() {
        return !NEW_FUNCTION_TIP_SHOWN.getValue();
    }

    public static void markNewFunctionTipShown() {
        NEW_FUNCTION_TIP_SHOWN.setValue(true);
    }

    public static boolean canShowDisconnectTip() {
        return !DISCONNECT_TIP_SHOWN.getValue();
    }

    public static void markDisconnectTipShown() {
        DISCONNECT_TIP_SHOWN.setValue(true);
    }

    public static boolean canShowWaitingTip() {
        return !WAITING_TIP_SHOWN.getValue();
    }

    public static void markWaitingTipShown() {
        WAITING_TIP_SHOWN.setValue(true);
    }
}
