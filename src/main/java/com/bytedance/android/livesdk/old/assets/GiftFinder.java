/*
 * Queues gift lookups by user id and answers them from GiftManager, starting gift-list syncs when
 * a gift is not yet known. findGift adds a request, then runs processPending. processPending gives
 * a final answer to keys with three or more attempts, answers any request whose gift is now found,
 * then starts at most one sync. Each sync callback clears syncing and reruns processPending, so
 * attempts repeat until every key reaches three. A key enters retryCounts and pendingRequests
 * together and leaves both together.
 */
package com.bytedance.android.livesdk.old.assets;

import com.bytedance.android.livesdk.gift.model.GiftPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.GiftFinderRequest;
import unnamed.GiftSyncCallback;
import unnamed.GiftInfo;

public class GiftFinder {
	public ConcurrentHashMap<Long, Integer> retryCounts = new ConcurrentHashMap<Long, Integer>();
	public ConcurrentHashMap<Long, List<GiftFinderRequest>> pendingRequests = new ConcurrentHashMap<Long, List<GiftFinderRequest>>();
	/**
	 * True while a sync started here is outstanding; processPending returns at once until a
	 * callback clears it.
	 */
	public boolean syncing;
	public boolean preferCache;

	public GiftFinder(boolean preferCache) {
		this.preferCache = preferCache;
	}

	public GiftSyncCallback syncCallback = new GiftSyncCallback() {
		@Override
		public void onError() {
			super.onError();
			syncing = false;
			processPending();
		}

		@Override
		public void onGiftsSynced(List<GiftInfo> gifts) {
			syncing = false;
			processPending();
		}

		@Override
		public void onPagesSynced(List<GiftPage> pages) {
			syncing = false;
			processPending();
		}
	};

	public final void addPendingRequest(GiftFinderRequest request) {
		List<GiftFinderRequest> list = pendingRequests.get(request.getUserId());
		if (list == null) {
			list = new ArrayList<GiftFinderRequest>();
			pendingRequests.put(request.getUserId(), list);
			// A new key starts at zero attempts, so it can be picked for the next sync.
			retryCounts.put(request.getUserId(), 0);
		}
		// A request already in the list, by equals, is not added twice.
		if (!list.contains(request)) {
			list.add(request);
		}
	}

	public final void processPending() {
		if (syncing) {
			return;
		}
		// Requests that used up their sync attempts get a final answer and are dropped
		for (Map.Entry<Long, Integer> entry : retryCounts.entrySet()) {
			// A key synced three times reaches count 3 here, and each of its requests gets
			// onGiftFound or onGiftFindFailed.
			if (entry.getValue() >= 3) {
				for (GiftFinderRequest request : getPendingRequests(entry.getKey())) {
					GiftInfo giftInfo = GiftManager.inst().findGiftById(request.getRoomId());
					if (giftInfo == null) {
						request.getCallback().onGiftFindFailed(request.getRoomId());
					} else {
						request.getCallback().onGiftFound(giftInfo);
					}
				}
				pendingRequests.remove(entry.getKey());
				retryCounts.remove(entry.getKey());
			}
		}
		// Resolve whatever is already known locally
		for (Map.Entry<Long, List<GiftFinderRequest>> entry : pendingRequests.entrySet()) {
			for (Iterator<GiftFinderRequest> it = entry.getValue().iterator(); it.hasNext(); ) {
				GiftFinderRequest request = it.next();
				GiftInfo giftInfo = GiftManager.inst().findGiftById(request.getRoomId());
				if (giftInfo != null) {
					request.getCallback().onGiftFound(giftInfo);
					// Found requests leave the list, but the key stays until its attempts run out,
					// even if its list is empty.
					it.remove();
				}
			}
		}
		// Start one new sync for the first key that still has attempts left
		for (Map.Entry<Long, Integer> entry : retryCounts.entrySet()) {
			int count = entry.getValue();
			if (count >= 3) {
				continue;
			}
			long userId = entry.getKey();
			// The attempt is counted before the sync starts, so each key is synced at most three
			// times.
			entry.setValue(count + 1);
			GiftManager.inst().syncGiftList(syncCallback, userId, 4, preferCache);
			syncing = true;
			break;
		}
	}

	public final List<GiftFinderRequest> getPendingRequests(long userId) {
		return pendingRequests.get(userId);
	}

	public void findGift(GiftFinderRequest request) {
		addPendingRequest(request);
		processPending();
	}

	public static interface OnGiftFoundCallback {
		void onGiftFound(GiftInfo gift);

		void onGiftFindFailed(long roomId);
	}
}
