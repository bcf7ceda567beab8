/*
 * Holds lottery and post data for the main screen as LiveData that survives configuration changes.
 * Setting a LotteryLoadingParam on mLoadLotteryTrigger makes switchMap start a fresh load. That
 * load emits loading, reads the stored last-update time once, then forwards the repository's
 * resources for the named lotteries. mPostsLiveData is layered on top: loadPosts waits for the
 * lottery load to leave LOADING, then either forwards its error or observes the database posts for
 * the loaded lottery ids. The nested command classes chain these steps; for example,
 * LoadCommands.create(vm).lottery(param).withPosts().load() sets the trigger and then calls
 * loadPosts.
 */
package com.ralbenix.lotteryresult.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.lotteryresult.api.APIConstant;
import com.ralbenix.lotteryresult.database.AppDatabase;
import com.ralbenix.lotteryresult.database.DisplayPost;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.model.Options;
import com.ralbenix.lotteryresult.model.Post;
import com.ralbenix.lotteryresult.repository.LotteryRepository;
import com.google.common.annotations.Beta;
import com.jommobile.android.jomutils.AbsentLiveData;
import com.jommobile.android.jomutils.Logs;
import com.jommobile.android.jomutils.repository.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

@SuppressWarnings("WeakerAccess")
public class MainViewModel extends AndroidViewModel {
    private static final String TAG = Logs.makeTag(MainViewModel.class);
    final LotteryRepository mRepository;
    final AppDatabase mAppDatabase;
    /**
     * Input of the switchMap; each setValue replaces the previous load, and switchMap stops
     * observing the old result.
     */
    private final MutableLiveData<LotteryLoadingParam> mLoadLotteryTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<Lottery>>> mLotteriesLiveData;
    private final MediatorLiveData<Resource<List<DisplayPost>>> mPostsLiveData = new MediatorLiveData<>();
    /**
     * Database posts currently feeding mPostsLiveData, kept so loadPosts can detach them before
     * attaching new ones.
     */
    private LiveData<List<DisplayPost>> mPostsSource;

    public MainViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the application class to be LotteryApplication; any other class throws
        // ClassCastException.
        LotteryApplication app = (LotteryApplication) application;
        mRepository = new LotteryRepository(app);
        mAppDatabase = app.getDatabase();

        // The function runs only while mLotteriesLiveData has an active observer, so setting the
        // trigger before anything observes does not start a load.
        mLotteriesLiveData = Transformations.switchMap(mLoadLotteryTrigger, param -> {
            if (param == null) {
                return AbsentLiveData.create();
            }
            MediatorLiveData<Resource<List<Lottery>>> lotteryResult = new MediatorLiveData<>();
            //Loading.
            lotteryResult.setValue(Resource.Factory.loading());

            final LiveData<Options> lastUpdatedMillisLiveData = mAppDatabase.getOptionsDao().loadByName(APIConstant.KEY_LAST_UPDATE_DATE);
            lotteryResult.addSource(lastUpdatedMillisLiveData, (Options options) -> {
                // Detached on the first value, so later changes to the option row do not start
                // another repository load for this param.
                lotteryResult.removeSource(lastUpdatedMillisLiveData);
                // Stays 0 when the option row is missing, its value is null or empty, or the value
                // is non-numeric; a stored "1500000000000" parses to that many millis, while a
                // non-numeric value hits NumberFormatException and keeps 0.
                long lastUpdatedMillis = 0;
                if (options != null) {
                    String value = options.getValue();
                    if (value != null && !value.isEmpty()) {
                        try {
                            lastUpdatedMillis = Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            Logs.E(TAG, "Option's value is an old format (with old server).", e);
                        }
                    }
                }
                Logs.I(TAG, "LatestUpdatedMillis = " + lastUpdatedMillis);
                LiveData<Resource<List<Lottery>>> source = mRepository
                        .loadLotteries(param.lotteryNames,
                                lastUpdatedMillis,
                                null,
                                param.forceFetch);
                // Every resource from the repository, including its own loading and error states,
                // is copied into lotteryResult.
                lotteryResult.addSource(source, lotteryResult::setValue);
            });

            return lotteryResult;
        });
    }

    LiveData<Resource<List<Lottery>>> getObservableLotteries() {
        return mLotteriesLiveData;
    }

    /**
     * Each call restarts the post pipeline through loadPosts, then returns the same
     * MediatorLiveData instance.
     */
    LiveData<Resource<List<DisplayPost>>> getObservablePosts() {
        loadPosts();
        return mPostsLiveData;
    }

    private void loadLottery(@Nonnull LotteryLoadingParam param) {
        // Equal params are ignored, and both names and forceFetch must match: the same lottery
        // list with forceFetch true instead of false still triggers a load.
        LotteryLoadingParam loadingParam = mLoadLotteryTrigger.getValue();
        Logs.I(TAG, "loadLottery(): param=" + param + ", existing=" + loadingParam);
        if (loadingParam != null) {
            if (loadingParam.equals(param)) {
                //Do nothing.
                Logs.I(TAG, "The same lottery is already loading.");
                return;
            }
        }
        Logs.I(TAG, "Trigger has active observer?: " + mLoadLotteryTrigger.hasActiveObservers());

        mLoadLotteryTrigger.setValue(param);
    }

    void reloadLottery(boolean forcing) {
        LotteryLoadingParam loadingParam = mLoadLotteryTrigger.getValue();
        Resource<List<Lottery>> resource = mLotteriesLiveData.getValue();
        Logs.I(TAG, "ReloadLottery(): forceFetch=" + forcing + ", param=" + loadingParam + ", resource" + resource);
        // Does nothing until a param has been set and the switchMap has emitted at least one
        // resource, and also while the current load is LOADING.
        if (loadingParam != null && resource != null) {
            if (resource.getStatus() == Resource.Status.LOADING) {
                //Do nothing.
                return;
            }
            // Unlike loadLottery, this sets the trigger even when the new param equals the old
            // one, so reloadLottery(false) after a non-forced load still starts a new switchMap
            // run.
            loadingParam = new LotteryLoadingParam(loadingParam.lotteryNames, forcing);
            Logs.I(TAG, "Reload lottery: " + loadingParam);
            mLoadLotteryTrigger.setValue(loadingParam);
        }
    }

    private void loadPosts() {
        Logs.I(TAG, "LoadPosts(): ");
        // Both earlier sources are detached first so repeated calls do not stack duplicate
        // observers.
        mPostsLiveData.removeSource(mLotteriesLiveData);
        mPostsLiveData.removeSource(mPostsSource);
        mPostsLiveData.setValue(Resource.Factory.loading());

        mPostsLiveData.addSource(mLotteriesLiveData, lotteriesResource -> {
            if (lotteriesResource != null) {
                Resource.Status status = lotteriesResource.getStatus();
                switch (status) {
                    // LOADING is ignored because mPostsLiveData already holds a loading resource.
                    case LOADING:
                        break;
                    case ERROR:
                        // Errors are forwarded but the lottery source stays attached, so a later
                        // reload that succeeds still reaches the default branch.
                        mPostsLiveData.setValue(Resource.Factory.error(lotteriesResource.getMessage(), lotteriesResource.getCause()));
                        break;
                    default:
                        // Any other status, such as success, detaches the lottery source; later
                        // lottery emissions no longer update posts until loadPosts runs again.
                        mPostsLiveData.removeSource(mLotteriesLiveData);

                        List<Lottery> lotteries = lotteriesResource.getData();
                        // Success data must be non-null, since requireNonNull throws
                        // NullPointerException otherwise; ids keep the lotteries' order, so
                        // lotteries with ids 3 and 7 give [3, 7].
                        List<Long> lotteryIds = new ArrayList<>(Objects.requireNonNull(lotteries).size());
                        for (Lottery lottery : lotteries) {
                            lotteryIds.add(lottery.getId());
                        }
                        mPostsSource = mAppDatabase.getPostDao().loadOrderByResultDate(lotteryIds);
                        // This source stays attached, so every later value the DAO query emits is
                        // forwarded.
                        mPostsLiveData.addSource(mPostsSource, posts -> {
                            // A null posts list becomes an error with message "No data" rather
                            // than an empty success.
                            if (posts == null) {
                                mPostsLiveData.setValue(Resource.Factory.error("No data", null));
                            } else {
                                mPostsLiveData.setValue(Resource.Factory.success(posts));
                            }
                        });
                }
            }
        });
    }

    /**
     * Value object for the trigger; equals and hashCode both use the name list and forceFetch, so
     * loadLottery can detect a repeated request.
     */
    static class LotteryLoadingParam {
        final boolean forceFetch;
        @Nonnull
        final List<Lottery.LotteryName> lotteryNames;

        LotteryLoadingParam(@Nonnull List<Lottery.LotteryName> lotteryNames, boolean forceFetch) {
            this.lotteryNames = lotteryNames;
            this.forceFetch = forceFetch;
        }

        @NonNull
        @Override
        public String toString() {
            return "\'LotteryLoadingParam\' : { \'lotteryName\' : " + lotteryNames + ", \'forceFetch\' : " + forceFetch + "}";
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) return true;
            if (!(object instanceof LotteryLoadingParam)) return false;

            LotteryLoadingParam lotteryLoadingParam = (LotteryLoadingParam) object;
            return lotteryNames.equals(lotteryLoadingParam.lotteryNames) && forceFetch == lotteryLoadingParam.forceFetch;
        }

        @Override
        public int hashCode() {
            return Objects.hash(lotteryNames, forceFetch);
        }
    }

    static abstract class Command<T> {
        public abstract void load();
    }

    /**
     * Wraps one lottery param; load sets it through loadLottery, and withPosts chains a post load
     * after it.
     */
    static class LotteryCommands extends Command<Resource<List<Lottery>>> {

        LotteryCommands(MainViewModel mainViewModel, LotteryLoadingParam param) {
            this.mainViewModel = mainViewModel;
            this.param = param;
        }

        private final MainViewModel mainViewModel;
        private final LotteryLoadingParam param;

        PostCommands withPosts() {
            return new PostCommands(this);
        }

        @Override
        public void load() {
            mainViewModel.loadLottery(param);
        }
    }

    static class PostCommands extends Command<Resource<List<Post>>> {

        private LotteryCommands lotteryCommands;
        private List<Long> lotteryIds;
        private final MainViewModel mainViewModel;

        /**
         * Chained form: load runs the lottery step first, then loadPosts.
         */
        private PostCommands(LotteryCommands lotteryCommands) {
            this.lotteryCommands = lotteryCommands;
            this.mainViewModel = lotteryCommands.mainViewModel;
        }

        private PostCommands(MainViewModel mainViewModel, List<Long> lotteryIds) {
            this.lotteryIds = lotteryIds;
            this.mainViewModel = mainViewModel;
        }

        @Override
        public void load() {
            if (lotteryCommands != null) {
                lotteryCommands.load();
            }
            if (lotteryIds != null && !lotteryIds.isEmpty()) {
                //TODO: load posts of selected lottery ids.
                throw new IllegalArgumentException("Load posts by lotteryIds is not implemented yet.");
            }

            // Posts are derived from mLotteriesLiveData, so they follow whichever lottery load the
            // trigger currently holds.
            mainViewModel.loadPosts();
        }
    }

    static class LoadCommands {

        /**
         * Entry point for building command chains bound to one view model.
         */
        static LoadCommands create(MainViewModel viewModel) {
            return new LoadCommands(viewModel);
        }

        private LoadCommands(MainViewModel mainViewModel) {
            this.mainViewModel = mainViewModel;
        }

        private final MainViewModel mainViewModel;

        LotteryCommands lottery(LotteryLoadingParam param) {
            return new LotteryCommands(mainViewModel, param);
        }

        @Beta
        PostCommands posts(List<Long> lotteryIds) {
            return new PostCommands(mainViewModel, lotteryIds);
        }
    }
}
