/*
 * Click handler that toggles the current photo's favourite status through the view model's
 * repository. It reads activity.isFavorite to choose between removing and adding, and wraps the
 * repository Completable with ObservableFactory on the view model's scheduler. A callback observer
 * is then subscribed and added to viewModel.disposables. If activity.photo is null, the click does
 * nothing.
 */
package app.photo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import common.ObservableFactory;

import handlers.NoRetryPolicy;
import handlers.RetryPolicy;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import model.Photo;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.Completable;

import viewmodel.PhotoViewModel;
import viewmodel.RemoveFavoriteConsumer;
import viewmodel.SaveFavoriteConsumer;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public FavoriteToggleClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Photo photo = activity.photo;
        // With no photo loaded yet, the click is ignored and no repository call is made.
        if (photo != null) {
            // isFavorite holds the favourite flag set by FavoriteStateObserver: true
            // removes the favourite, false adds it.
            if (activity.isFavorite) {
                PhotoViewModel viewModel = activity.getPhotoViewModel();
                RemoveFavoriteAction action = new RemoveFavoriteAction(activity);
                // ObservableFactory.create pairs the repository Completable with
                // viewModel.scheduler before it is subscribed below.
                Completable removeFavorite = ObservableFactory.create(viewModel.repository.removeFavorite(photo), viewModel.scheduler);
                RemoveFavoriteConsumer consumer = new RemoveFavoriteConsumer(action);
                // Removal gets a RetryPolicy, while adding gets NoRetryPolicy.
                // Otherwise the two paths differ only in the repository call.
                RetryPolicy retryPolicy = new RetryPolicy();
                // RxJava's CallbackCompletableObserver takes the error consumer first and the
                // completion action second. Here RetryPolicy handles errors, and
                // RemoveFavoriteConsumer, wrapping RemoveFavoriteAction, runs on completion.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(retryPolicy, consumer);
                removeFavorite.subscribe(observer);
                // Adding the observer to disposables ties the subscription's lifetime to the view
                // model.
                viewModel.disposables.add(observer);
                return;
            }
            // Not yet a favourite: the same chain is built with addFavorite, SaveFavoriteAction
            // and NoRetryPolicy as the error handler.
            PhotoViewModel viewModel = activity.getPhotoViewModel();
            SaveFavoriteAction action = new SaveFavoriteAction(activity);
            Completable saveFavorite = ObservableFactory.create(viewModel.repository.addFavorite(photo), viewModel.scheduler);
            SaveFavoriteConsumer consumer = new SaveFavoriteConsumer(action);
            NoRetryPolicy noRetryPolicy = new NoRetryPolicy();
            CallbackCompletableObserver observer = new CallbackCompletableObserver(noRetryPolicy, consumer);
            saveFavorite.subscribe(observer);
            viewModel.disposables.add(observer);
        }
    }
}
