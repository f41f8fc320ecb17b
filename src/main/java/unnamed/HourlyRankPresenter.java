/*
 * Feeds the current room's hourly rank entrance. attach stores the widget, then requests the
 * hourly rank for the room's owner and room id. On the main thread it builds one text line from
 * the page at showIndex and shows it. detach cancels the request and drops the widget, and
 * openRuleUrl shows the dialog only while a widget is attached.
 */
package unnamed;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.rank.impl.api.RankApi;
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRankPage;
import com.bytedance.android.livesdk.rank.impl.hourly.HourlyRankContract;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Feeds the hourly rank entrance of the current room: on attach it asks the live server for the
 * hourly rank and shows the room anchor's place on the entrance; a tap on the entrance opens the
 * rank dialog.
 */
public class HourlyRankPresenter {
    public HourlyRankContract.IHourlyRankWidget widget;
    public Disposable disposable;

    public void attach(HourlyRankContract.IHourlyRankWidget widget) {
        // The widget is stored before the room check, so openRuleUrl still works when no request
        // is made.
        this.widget = widget;
        Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (room == null || room.getOwner() == null) {
            return;
        }
        // The request runs on the io scheduler and its result arrives on the main thread. Errors
        // are dropped, and the entrance then stays as it was.
        disposable = ServiceLocator.getInstance().getService(RankApi.class)
                .getHourlyRank(room.getOwnerUserId(), room.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The widget may have been detached while the request ran. The size check
                    // keeps get from reading past the last page.
                    if (this.widget == null || response.statusCode != 0 || response.data == null
                            || response.data.pages == null || response.data.showIndex >= response.data.pages.size()) {
                        return;
                    }
                    HourlyRankPage page = response.data.pages.get(response.data.showIndex);
                    if (page.ownerRank == null) {
                        return;
                    }
                    HourlyRank item = new HourlyRank();
                    // For example, a title "Hourly" with rank 3 gives "Hourly No.3". With rank 0
                    // or below, the title stands alone.
                    item.text = page.ownerRank.rank > 0 ? page.title + " No." + page.ownerRank.rank : page.title;
                    item.color = ColorUtils3.getColor(R.color.ttlive_hourly_rank_countdown_bg);
                    // The line stays shown for 3000 ms.
                    item.duration = 3000L;
                    this.widget.showEntrance();
                    this.widget.showText(Collections.singletonList(item), false);
                }, error -> {
                });
    }

    public void detach() {
        // disposable is still null when attach returned early, with no room or no owner.
        if (disposable != null) {
            disposable.dispose();
        }
        widget = null;
    }

    public void openRuleUrl() {
        if (widget != null) {
            widget.showDialog();
        }
    }
}
