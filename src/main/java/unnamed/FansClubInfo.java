/*
 * Plain holder pairing a list of fan-club badges with FansClubData.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.FansClubData;

import java.util.List;

public class FansClubInfo {
    public List<FansClubBadge> badges;
    public FansClubData fansClub;
}
