/*
 * Exposes one artwork and its related artists as LiveData of a request result, which the
 * repository supplies for an id set by callers. The id is held in a notNull delegate, and the
 * LiveData is created lazily from it. setArtworkId must run before the first getArtwork call. The
 * repository is queried only once, so changing the id afterwards does not reload the data.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail;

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
import org.obnolor.villamassena.relations.ArtworkWithArtists;
import org.obnolor.villamassena.artworks.data.ArtworkRepository;

public final class ArtworkViewModel extends ViewModel {
  /**
   * Property metadata that is passed to the id delegate on each get and set; notNull uses the
   * property name in its error message.
   */
  static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ArtworkViewModel.class, "id", "getId()I", 0))};

  private final ReadWriteProperty idDelegate;
  private final Lazy artworkLiveData;

  public final LiveData<RequestResult<ArtworkWithArtists>> getArtwork() {
    return (LiveData)this.artworkLiveData.getValue();
  }

  public final int getArtworkId() {
    return ((Number)this.idDelegate.getValue(this, properties[0])).intValue();
  }

  public final void setArtworkId(int artworkId) {
    this.idDelegate.setValue(this, properties[0], artworkId);
  }

  public ArtworkViewModel(final ArtworkRepository repository) {
    super();
    // The id starts unset, so reading it before setArtworkId throws IllegalStateException, and so
    // does the first getArtwork call.
    this.idDelegate = Delegates.INSTANCE.notNull();
    // Loaded on first access, using the id set before then
    this.artworkLiveData = LazyKt.lazy(() -> repository.observeArtwork(getArtworkId()));
  }
}
