/*
 * Serves lottery data to the UI as LiveData of Resource, read from the local database and
 * refreshed from a network feed. Each load method builds an anonymous FeedsNetworkBoundResource
 * that supplies its own database query and fetch rule. The shared inner class supplies the rest:
 * the feed request and the save step. The save step writes the lotteries, posts and options from
 * the response into their DAOs. In each DAO, entities flagged as deleted are removed and the
 * others are inserted.
 */
package com.ralbenix.lotteryresult.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.lotteryresult.api.LotteryEndpointsService;
import com.ralbenix.lotteryresult.api.LotteryEntityConverter;
import com.ralbenix.lotteryresult.api.OptionsEntityConverter;
import com.ralbenix.lotteryresult.api.PostEntityConverter;
import com.ralbenix.lotteryresult.database.AppDatabase;
import com.ralbenix.lotteryresult.database.BaseDao;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryEntity;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryPostEntity;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse;
import com.ralbenix.originalsong.backend.originalSong.model.Option;
import com.jommobile.android.jomutils.Logs;
import com.jommobile.android.jomutils.db.BaseEntity;
import com.jommobile.android.jomutils.repository.JomRepository;
import com.jommobile.android.jomutils.repository.NetworkBoundResource;
import com.jommobile.android.jomutils.repository.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LotteryRepository extends JomRepository {

    /**
     * Log tag shared by the save paths, including the static saveAndOrDeleteDB.
     */
    public static final String TAG = Logs.makeTag(LotteryRepository.class);

    private final LotteryEndpointsService mEndpointsService;

    private final AppDatabase mDatabase;
    /**
     * The three converters turn server model lists into local entities before they reach a DAO.
     */
    private final LotteryEntityConverter mLotteryConverter;
    private final PostEntityConverter mPostConverter;
    private final OptionsEntityConverter mOptionsConverter;

    public LotteryRepository(LotteryApplication application) {
        super(application);

        mEndpointsService = LotteryEndpointsService.getInstance(application);
        mDatabase = application.getDatabase();
        mLotteryConverter = new LotteryEntityConverter();
        mPostConverter = new PostEntityConverter();
        mOptionsConverter = new OptionsEntityConverter();

    }

    /**
     * Reads every lottery whose stored name equals an enum's toString() value. A fetch happens
     * when the database yields null or an empty list, or when forceFetch is set.
     */
    public LiveData<Resource<List<Lottery>>> loadLotteries(@NonNull final List<Lottery.LotteryName> lotteryNames,
                                                          long latestUpdatedMillis,
                                                          @Nullable String startToken,
                                                           final boolean forceFetch) {
        return new FeedsNetworkBoundResource<List<Lottery>>(latestUpdatedMillis, startToken) {

            @Override
            protected LiveData<List<Lottery>> loadFromDb() {
                // The DAO matches on names as strings, so each enum value is turned into its
                // toString() form.
                List<String> nameList = new ArrayList<>(lotteryNames.size());
                for (Lottery.LotteryName name: lotteryNames) {
                    nameList.add(name.toString());
                }

                return mDatabase.getLotteryDAO().loadByNames(nameList);
            }

            @Override
            protected boolean shouldFetch(List<Lottery> data) {
                // An empty result fetches even when forceFetch is false. For example, a fresh
                // install with no rows and forceFetch=false still goes to the network.
                return data == null || data.isEmpty() || forceFetch;
            }

        }.asLiveData();
    }

    /**
     * Single-lottery variant. Only a null row or forceFetch triggers a fetch, since there is no
     * list that could be empty.
     */
    public LiveData<Resource<Lottery>> loadLottery(@Nonnull final Lottery.LotteryName lotteryName, long latestUpdatedMillis, @Nullable String startToken, final boolean forceFetch) {
        return new FeedsNetworkBoundResource<Lottery>(latestUpdatedMillis, startToken) {

            @Override
            protected LiveData<Lottery> loadFromDb() {
                return mDatabase.getLotteryDAO().loadByName(lotteryName.toString());
            }

            @Override
            protected boolean shouldFetch(Lottery data) {
                return data == null || forceFetch;
            }

        }.asLiveData();
    }


    /**
     * Each of the three lists is handled on its own. A list that is null or empty is skipped, so
     * its table gets no inserts or deletes from this response.
     */
    private void saveLotteryResponseIntoDB(LotteryResponse response) {
        List<LotteryEntity> lottery = response.getLotteries();
        if (lottery != null && !lottery.isEmpty()) {
            List<Lottery> localLotteries = mLotteryConverter.toClientEntities(lottery);
            saveAndOrDeleteDB(localLotteries, mDatabase.getLotteryDAO());
        }

        List<LotteryPostEntity> postEntities = response.getPosts();
        if (postEntities != null && !postEntities.isEmpty()) {
            saveAndOrDeleteDB(mPostConverter.toClientEntities(postEntities), mDatabase.getPostDao());
        }

        List<Option> optionEntities = response.getOptions();
        if (optionEntities != null && !optionEntities.isEmpty()) {
            saveAndOrDeleteDB(mOptionsConverter.toClientEntities(optionEntities), mDatabase.getOptionsDao());
        }

    }

    /**
     * Splits entities by isDeleted(), runs deleteAll on the flagged ones, then insertAll on the
     * rest. For example, [a(deleted), b, c] gives deleteAll([a]) followed by insertAll([b, c]). An
     * empty input touches nothing.
     */
    static <T extends BaseEntity> void saveAndOrDeleteDB(@NonNull List<T> entities, @NonNull BaseDao<T> dao) {
        List<T> deleted = new ArrayList<>();
        List<T> save = new ArrayList<>();

        for (T e: entities) {
            if (e.isDeleted()) {
                deleted.add(e);
            }
            else {
                save.add(e);
            }
        }

        if (!deleted.isEmpty()) {
            Logs.I(TAG, "Deleted: " + deleted);
            dao.deleteAll(deleted);
        }

        if (!save.isEmpty()) {
            Logs.I(TAG, "Save: " + save);
            dao.insertAll(save);
        }
    }

    /**
     * Non-static so it can reach the repository's endpoint service, executors and save method.
     * RESULT is what the database query yields, while the network type is always LotteryResponse.
     */
    private abstract class FeedsNetworkBoundResource<RESULT> extends NetworkBoundResource<RESULT, LotteryResponse> {

        final long latestUpdatedMillis;
        final String startToken;

        public FeedsNetworkBoundResource(long latestUpdatedMillis, String startToken) {
            // Uses the executors held by the JomRepository base.
            super(LotteryRepository.this.getAppExecutors());

            this.latestUpdatedMillis = latestUpdatedMillis;
            this.startToken = startToken;
        }

        @Override
        protected LiveData<Resource<LotteryResponse>> createNetworkCall() {
            // Both loaders make the same feed call, so the request does not depend on which
            // lotteries were asked for.
            return mEndpointsService.getFeeds(latestUpdatedMillis, startToken);
        }

        @Override
        protected void saveNetworkResult(@NonNull LotteryResponse item) {
            Logs.I(TAG, "saveNetworkResult(): " + item);
            // The whole response is saved, including posts and options, not just the lotteries the
            // caller asked for.
            saveLotteryResponseIntoDB(item);
        }
    }

}
