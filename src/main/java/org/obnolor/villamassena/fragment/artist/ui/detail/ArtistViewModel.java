/*
 * Exposes one artist's request result as LiveData that the repository supplies for an id set by
 * callers. The id is held in a notNull delegate, and the LiveData is created lazily from it.
 * setArtistId must run before the first getArtist call. The repository is queried only once, so
 * changing the id afterwards does not reload the artist.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.artist.ArtistEntity;
import org.obnolor.villamassena.di.artists.ArtistRepository;

public final class ArtistViewModel extends ViewModel {
  /**
   * Property metadata that is passed to the id delegate on each get and set; notNull uses the
   * property name in its error message.
   */
  static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ArtistViewModel.class, "id", "getId()J", 0))};

  private final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull();
  private final Lazy artistLiveData;

  public final LiveData<RequestResult<ArtistEntity>> getArtist() {
    return (LiveData)this.artistLiveData.getValue();
  }

  public final long getArtistId() {
    // Reading the id before setArtistId has run throws IllegalStateException from the notNull
    // delegate, and so does the first getArtist call.
    return ((Number)this.idDelegate.getValue(this, properties[0])).longValue();
  }

  public final void setArtistId(long artistId) {
    this.idDelegate.setValue(this, properties[0], artistId);
  }

  public ArtistViewModel(final ArtistRepository repository) {
    super();
    // Loaded on first access, using the id set before then
    this.artistLiveData = LazyKt.lazy(() -> repository.observeArtist(getArtistId()));
  }
}
