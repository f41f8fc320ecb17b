/*
 * Declares an outer constants holder with one nested interface; neither one defines any members.
 */
package com.bytedance.sdk.account.constants;

public class AccountConstants {
public interface AccountShareCols {

}
}
