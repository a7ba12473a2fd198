/*
 * Builds and holds the app's dependency graph. A builder takes the Application. The constructor
 * then wires every provider once, in dependency order, and the inject methods push objects from
 * those providers into the application, the activities and the fragments. Database, DAO, Gson,
 * ApiService, remote data source and repository providers are memoized per component, except the
 * museum repository. View model providers are not memoized; they are gathered into a class-keyed
 * map behind one shared ViewModelFactory. Two activity subcomponents carry their own fragment
 * subcomponent factories, and every fragment injector reads the parent component's
 * ViewModelFactory.
 */
package org.obnolor.villamassena.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import org.obnolor.villamassena.activity.DeepLinkingActivity;
import org.obnolor.villamassena.activity.DeepLinkingActivityInjector;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.activity.MainActivityInjector;
import org.obnolor.villamassena.api.ApiService;
import org.obnolor.villamassena.application.AppInjector;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.application.data.AreaBeaconRepository;
import org.obnolor.villamassena.application.data.AppComponentFactory;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.data.RetrofitFactory;
import org.obnolor.villamassena.data.GsonFactory;
import org.obnolor.villamassena.data.LoggingInterceptorFactory;
import org.obnolor.villamassena.data.NetworkModule;
import org.obnolor.villamassena.data.OkHttpClientFactory;
import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.BeaconDao;
import org.obnolor.villamassena.db.dao.EventDao;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.SpotlightDao;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;
import org.obnolor.villamassena.area.data.AreaRemoteDataSource;
import org.obnolor.villamassena.area.data.AreaRepository;
import org.obnolor.villamassena.area.data.ListUseCase_Factory;
import org.obnolor.villamassena.area.ui.AreasFragment;
import org.obnolor.villamassena.area.ui.AreasFragmentInjector;
import org.obnolor.villamassena.di.artists.ArtistRemoteDataSource;
import org.obnolor.villamassena.di.artists.ArtistRepository;
import org.obnolor.villamassena.di.artists.ArtistRepositoryFactory;
import org.obnolor.villamassena.artworks.data.ArtworkRemoteDataSource;
import org.obnolor.villamassena.artworks.data.ArtworkRepository;
import org.obnolor.villamassena.artworks.data.ArtworkRepositoryFactory;
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragment;
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragmentInjector;
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksViewModel;
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksViewModelFactory;
import org.obnolor.villamassena.ui.audioguide.AudioGuideFragment;
import org.obnolor.villamassena.data.repository.EventRemoteDataSource;
import org.obnolor.villamassena.data.repository.EventRepository;
import org.obnolor.villamassena.data.repository.EventRepositoryFactory;
import org.obnolor.villamassena.event.list.EventListViewModel;
import org.obnolor.villamassena.event.list.EventListViewModelFactory;
import org.obnolor.villamassena.event.list.EventsFragment;
import org.obnolor.villamassena.event.list.EventsFragmentInjector;
import org.obnolor.villamassena.home.spotlight.HomeFragment;
import org.obnolor.villamassena.home.spotlight.HomeFragmentInjector;
import org.obnolor.villamassena.museum.data.MuseumRemoteDataSource;
import org.obnolor.villamassena.museum.data.MuseumRepository;
import org.obnolor.villamassena.museum.data.MuseumRepositoryFactory;
import org.obnolor.villamassena.museum.detail.MuseumDetailFragment;
import org.obnolor.villamassena.museum.detail.DetailFragmentInjector;
import org.obnolor.villamassena.museum.detail.DetailViewModel;
import org.obnolor.villamassena.museum.detail.DetailViewModelFactory;
import org.obnolor.villamassena.artist.repository.PuzzleRemoteDataSource;
import org.obnolor.villamassena.artist.repository.PuzzleRepository;
import org.obnolor.villamassena.artist.repository.PuzzleRepositoryFactory;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragmentInjector;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesViewModel;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesViewModelFactory;
import org.obnolor.villamassena.artwork.repository.SpotlightRemoteDataSource;
import org.obnolor.villamassena.artwork.repository.SpotlightRepository;
import org.obnolor.villamassena.artwork.repository.SpotlightRepositoryFactory;
import org.obnolor.villamassena.artwork.viewmodel.SpotlightsViewModel;
import org.obnolor.villamassena.artwork.viewmodel.SpotlightsViewModelFactory;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasViewModel;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasViewModel_Factory;
import org.obnolor.villamassena.fragment.area.ui.detail.AreaDetailViewModel;
import org.obnolor.villamassena.fragment.area.ui.detail.AreaDetailViewModel_Factory;
import org.obnolor.villamassena.fragment.area.ui.detail.AreaFragment;
import org.obnolor.villamassena.fragment.area.ui.detail.AreaFragmentInjector;
import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistFragment;
import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistFragmentInjector;
import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistViewModel;
import org.obnolor.villamassena.fragment.artist.ui.detail.ArtistViewModelFactory;
import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkFragment;
import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkFragmentInjector;
import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkViewModel;
import org.obnolor.villamassena.fragment.artworks.ui.detail.ArtworkViewModelFactory;
import org.obnolor.villamassena.fragment.events.ui.detail.EventDetailViewModel;
import org.obnolor.villamassena.fragment.events.ui.detail.EventDetailViewModel_Factory;
import org.obnolor.villamassena.fragment.events.ui.detail.EventFragment;
import org.obnolor.villamassena.fragment.events.ui.detail.EventFragmentInjector;
import org.obnolor.villamassena.fragment.legalmentions.LegalMentionsFragment;
import org.obnolor.villamassena.fragment.main.MainHomeFragment;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleFragment;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleFragmentInjector;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleViewModel;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleViewModel_Factory;
import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightFragment;
import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightFragmentInjector;
import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightViewModel;
import org.obnolor.villamassena.fragment.spotlights.ui.detail.SpotlightViewModel_Factory;

/**
 * Root component that owns every singleton-like instance for the lifetime of one
 * DaggerAppComponent object. Calling the builder twice gives two independent graphs, each with its
 * own database, ApiService and repositories, because each build() makes a new component and new
 * DoubleCheck wrappers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field below is assigned only inside initialize, which the constructor calls, so
   * no other method can observe a null provider. The field order here does not match the wiring
   * order; initialize follows dependency order instead.
   */
  private Provider<PuzzleDao> puzzleDaoProvider;

  private Provider<PuzzleRemoteDataSource> puzzleRemoteDataSourceProvider;

  private Provider<PuzzleRepository> puzzleRepositoryProvider;

  private Provider<PuzzleViewModel> puzzleViewModelProvider;

  private Provider<PuzzlesViewModel> puzzlesViewModelProvider;

  private Provider<EventListViewModel> eventListViewModelProvider;

  private Provider<MuseumDao> museumDaoProvider;

  private Provider<MuseumRemoteDataSource> museumRemoteDataSourceProvider;

  private Provider<MuseumRepository> museumRepositoryProvider;

  private Provider<DetailViewModel> museumDetailViewModelProvider;

  private Provider<AreaRemoteDataSource> areaRemoteDataSourceProvider;

  private Provider<AreaRepository> areaRepositoryProvider;

  private Provider<AreaDetailViewModel> areaDetailViewModelProvider;

  private Provider<org.obnolor.villamassena.area.ui.ClosestAreasViewModel> areasViewModelProvider;

  private Provider<ClosestAreasViewModel> closestAreasViewModelProvider;

  private Provider<SpotlightDao> spotlightDaoProvider;

  private Provider<SpotlightRemoteDataSource> spotlightRemoteDataSourceProvider;

  private Provider<SpotlightRepository> spotlightRepositoryProvider;

  private Provider<SpotlightViewModel> spotlightViewModelProvider;

  private Provider<SpotlightsViewModel> spotlightsViewModelProvider;

  /**
   * Class-to-provider map with 13 entries, filled at the end of initialize. Values are the raw,
   * non-memoized view model providers, so each lookup followed by get() yields a fresh view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized, so every activity and fragment injector receives the same ViewModelFactory instance
   * for the life of this component.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Not memoized: each get() returns a new MainActivitySubcomponentFactory, which in turn builds a
   * new subcomponent per MainActivity instance.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Same per-call behaviour as the MainActivity factory provider, for DeepLinkingActivity.
   */
  private Provider<DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;

  /**
   * Wraps the Application passed to the builder so it can feed other factories as a Provider;
   * get() always returns that same instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized, so every DAO provider below shares one AppDatabase per component.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AreaDao> areaDaoProvider;

  private Provider<BeaconDao> beaconDaoProvider;

  private Provider<AreaBeaconRepository> areaBeaconRepositoryProvider;

  private Provider<ArtworkDao> artworkDaoProvider;

  private Provider<ArtistDao> artistDaoProvider;

  /**
   * Not memoized here; each get() asks LoggingInterceptorFactory again.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Not memoized; built from the logging interceptor provider, so each get() can also pull a new
   * interceptor.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Second OkHttpClient provider derived from okHttpClientProvider through RetrofitProvider; this
   * is the one handed to the ApiService factory, not okHttpClientProvider directly.
   */
  private Provider<OkHttpClient> apiOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ArtworkRemoteDataSource> artworkRemoteDataSourceProvider;

  private Provider<ArtworkRepository> artworkRepositoryProvider;

  private Provider<ArtworksViewModel> artworksViewModelProvider;

  private Provider<ArtworkViewModel> artworkViewModelProvider;

  private Provider<ArtistRemoteDataSource> artistRemoteDataSourceProvider;

  private Provider<ArtistRepository> artistRepositoryProvider;

  private Provider<ArtistViewModel> artistViewModelProvider;

  private Provider<EventDao> eventDaoProvider;

  private Provider<EventRemoteDataSource> eventRemoteDataSourceProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<EventDetailViewModel> eventDetailViewModelProvider;

  /**
   * Private so that only AppComponentBuilderImpl can create a component, which guarantees the
   * Application requirement was checked first.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, networkModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: set the Application on the returned builder, then call build().
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call from the two-entry activity map and an
   * empty second map. Nothing is cached, so injecting the application twice hands it two distinct
   * dispatchers over the same providers.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Wires the graph in a strict order: each factory receives provider fields that must already be
   * assigned, because passing a still-null field would freeze that null into the dependent
   * factory. For example, areaRepositoryProvider needs artworkDaoProvider, so the artwork DAO line
   * must stay above it. Memoized providers use DoubleCheck.provider, which builds the value on the
   * first get() and returns that same instance afterwards, with thread-safe double-checked
   * locking. Providers left unwrapped produce a new value on each get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // Anonymous provider, so a MainActivity subcomponent factory is only created when the activity
    // injector map is asked for one. It is an inner class so the factory can reach this
    // component's fields.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Lazy in the same way as the MainActivity provider above; each get() returns a new
    // DeepLinkingActivitySubcomponentFactory.
    this.deepLinkingActivitySubcomponentFactoryProvider = new Provider<DeepLinkingActivitySubcomponent.Factory>() {
      @Override
      public DeepLinkingActivitySubcomponent.Factory get() {
        return new DeepLinkingActivitySubcomponentFactory();
      }
    };
    // Assigned first because the database factory on the next line reads it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Root of all persistence wiring: AreaDao, BeaconDao, ArtworkDao, ArtistDao, EventDao,
    // PuzzleDao, MuseumDao and SpotlightDao are all derived from this one memoized database
    // provider.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(appModuleParam, applicationProvider));
    // Each DAO provider is memoized separately, so a DAO is fetched from the database at most once
    // and then shared by every repository that depends on it.
    this.areaDaoProvider = DoubleCheck.provider(FirstDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.beaconDaoProvider = DoubleCheck.provider(FourthDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // AreaBeaconRepository combines the area and beacon DAOs; it is the only repository injected
    // straight into the application object rather than reached through a view model.
    this.areaBeaconRepositoryProvider = DoubleCheck.provider(AppComponentFactory.create(areaDaoProvider, beaconDaoProvider));
    // Must be assigned before the artwork repository and the area repository, which both take this
    // provider.
    this.artworkDaoProvider = DoubleCheck.provider(ThirdDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // Shared by the artwork repository and the artist repository, so both see one ArtistDao.
    this.artistDaoProvider = DoubleCheck.provider(ArtistDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // The three network providers below are not wrapped in DoubleCheck; any single-instance
    // behaviour comes from apiServiceProvider being memoized, since ApiService is the consumer
    // built from them.
    this.httpLoggingInterceptorProvider = LoggingInterceptorFactory.create(networkModuleParam);
    // The client factory takes the interceptor provider, not an instance, so the interceptor is
    // resolved when the client is built.
    this.okHttpClientProvider = OkHttpClientFactory.create(networkModuleParam, httpLoggingInterceptorProvider);
    // Derives the OkHttpClient used for API calls from the base client provider; ApiService takes
    // this provider, so reordering these two lines would pass a null provider.
    this.apiOkHttpClientProvider = RetrofitProvider.create(appModuleParam, okHttpClientProvider);
    // Memoized Gson instance that feeds the converter factory on the next line.
    this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    // Memoized Retrofit Gson converter; it must follow the Gson provider it receives.
    this.gsonConverterFactoryProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, provideGsonProvider));
    // Memoized ApiService built from the API client and the converter factory. Every remote data
    // source below takes this provider, so all of them share one service instance per component.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(appModuleParam, apiOkHttpClientProvider, gsonConverterFactoryProvider));
    // Remote data sources are memoized, so each repository that uses one holds the same instance
    // as any other consumer.
    this.artworkRemoteDataSourceProvider = DoubleCheck.provider(ArtworkRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    // Artwork repository joins three DAOs with the remote source; the beacon DAO here is the same
    // memoized instance used by AreaBeaconRepository and the area repository.
    this.artworkRepositoryProvider = DoubleCheck.provider(ArtworkRepositoryFactory.create(artworkDaoProvider, artistDaoProvider, beaconDaoProvider, artworkRemoteDataSourceProvider));
    // The list view model and the detail view model on the next line both read the one memoized
    // artwork repository, so they share its state while each get() makes a new view model.
    this.artworksViewModelProvider = ArtworksViewModelFactory.create(artworkRepositoryProvider);
    this.artworkViewModelProvider = ArtworkViewModelFactory.create(artworkRepositoryProvider);
    // Artist data comes from the shared ApiService and, through the repository on the next line,
    // the shared ArtistDao.
    this.artistRemoteDataSourceProvider = DoubleCheck.provider(ArtistRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    this.artistRepositoryProvider = DoubleCheck.provider(ArtistRepositoryFactory.create(artistDaoProvider, artistRemoteDataSourceProvider));
    // Not memoized: each ViewModelFactory lookup for ArtistViewModel produces a new instance over
    // the same repository.
    this.artistViewModelProvider = ArtistViewModelFactory.create(artistRepositoryProvider);
    // EventDao is created here, not near the other DAOs, but still before the event repository
    // that needs it.
    this.eventDaoProvider = DoubleCheck.provider(FifthDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.eventRemoteDataSourceProvider = DoubleCheck.provider(EventRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    // Memoized event repository, shared by EventDetailViewModel and EventListViewModel.
    this.eventRepositoryProvider = DoubleCheck.provider(EventRepositoryFactory.create(eventDaoProvider, eventRemoteDataSourceProvider));
    this.eventDetailViewModelProvider = EventDetailViewModel_Factory.create(eventRepositoryProvider);
    // ArtworkDaoProvider supplies the PuzzleDao here; the provider field type, not the factory
    // name, fixes what the value is.
    this.puzzleDaoProvider = DoubleCheck.provider(ArtworkDaoProvider.create(appModuleParam, provideDatabaseProvider));
    // ClosestRepositoryProvider supplies the PuzzleRemoteDataSource from the shared ApiService.
    this.puzzleRemoteDataSourceProvider = DoubleCheck.provider(ClosestRepositoryProvider.create(appModuleParam, apiServiceProvider));
    // Memoized puzzle repository shared by the single-puzzle view model and the puzzle list view
    // model below.
    this.puzzleRepositoryProvider = DoubleCheck.provider(PuzzleRepositoryFactory.create(puzzleDaoProvider, puzzleRemoteDataSourceProvider));
    this.puzzleViewModelProvider = PuzzleViewModel_Factory.create(puzzleRepositoryProvider);
    this.puzzlesViewModelProvider = PuzzlesViewModelFactory.create(puzzleRepositoryProvider);
    // Placed after the event repository it reads.
    this.eventListViewModelProvider = EventListViewModelFactory.create(eventRepositoryProvider);
    // Museum DAO and remote source are memoized even though the repository built from them below
    // is not.
    this.museumDaoProvider = DoubleCheck.provider(MuseumDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.museumRemoteDataSourceProvider = DoubleCheck.provider(MuseumRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    // Not wrapped in DoubleCheck: each get(), and so each DetailViewModel, receives a new
    // MuseumRepository, while the DAO and remote data source inside it stay shared.
    this.museumRepositoryProvider = MuseumRepositoryFactory.create(museumDaoProvider, museumRemoteDataSourceProvider);
    // Because its repository provider is unmemoized, each DetailViewModel gets a repository object
    // of its own, unlike the other view models.
    this.museumDetailViewModelProvider = DetailViewModelFactory.create(museumRepositoryProvider);
    // The area remote source must exist before the area repository on the next line.
    this.areaRemoteDataSourceProvider = DoubleCheck.provider(AreaRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    // ListUseCase_Factory builds the AreaRepository from the area, artwork and beacon DAOs plus
    // the remote source; the result is memoized and shared by three view models.
    this.areaRepositoryProvider = DoubleCheck.provider(ListUseCase_Factory.create(areaDaoProvider, artworkDaoProvider, beaconDaoProvider, areaRemoteDataSourceProvider));
    this.areaDetailViewModelProvider = AreaDetailViewModel_Factory.create(areaRepositoryProvider);
    // Two distinct classes are both named ClosestAreasViewModel. This one, from the area.ui
    // package, is spelled out in full to avoid clashing with the imported one on the next line;
    // both map keys stay separate.
    this.areasViewModelProvider = org.obnolor.villamassena.area.ui.ClosestAreasViewModel_Factory.create(areaRepositoryProvider);
    // Second ClosestAreasViewModel type, from fragment.area.ui.closest, fed by the same area
    // repository.
    this.closestAreasViewModelProvider = ClosestAreasViewModel_Factory.create(areaRepositoryProvider);
    // ArtistDaoProvider supplies the SpotlightDao here; the field type decides the value.
    this.spotlightDaoProvider = DoubleCheck.provider(ArtistDaoProvider.create(appModuleParam, provideDatabaseProvider));
    this.spotlightRemoteDataSourceProvider = DoubleCheck.provider(SpotlightRemoteDataSourceFactory.create(appModuleParam, apiServiceProvider));
    // Memoized spotlight repository shared by the single-spotlight and spotlights view models.
    this.spotlightRepositoryProvider = DoubleCheck.provider(SpotlightRepositoryFactory.create(spotlightDaoProvider, spotlightRemoteDataSourceProvider));
    this.spotlightViewModelProvider = SpotlightViewModel_Factory.create(spotlightRepositoryProvider);
    this.spotlightsViewModelProvider = SpotlightsViewModelFactory.create(spotlightRepositoryProvider);
    // Builds the class-keyed view model map with an exact capacity of 13, one entry per view model
    // provider above. The raw Provider casts are needed because each provider has its own generic
    // type, while the map value type is Provider<ViewModel>. This must come after every view model
    // provider is assigned, since put stores the current field value. A class passed to
    // ViewModelFactory that is not one of these 13 keys has no provider in the map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
        .put(ArtworksViewModel.class, (Provider) artworksViewModelProvider)
        .put(ArtworkViewModel.class, (Provider) artworkViewModelProvider)
        .put(ArtistViewModel.class, (Provider) artistViewModelProvider)
        .put(EventDetailViewModel.class, (Provider) eventDetailViewModelProvider)
        .put(PuzzleViewModel.class, (Provider) puzzleViewModelProvider)
        .put(PuzzlesViewModel.class, (Provider) puzzlesViewModelProvider)
        .put(EventListViewModel.class, (Provider) eventListViewModelProvider)
        .put(DetailViewModel.class, (Provider) museumDetailViewModelProvider)
        .put(AreaDetailViewModel.class, (Provider) areaDetailViewModelProvider)
        .put(org.obnolor.villamassena.area.ui.ClosestAreasViewModel.class, (Provider) areasViewModelProvider)
        .put(ClosestAreasViewModel.class, (Provider) closestAreasViewModelProvider)
        .put(SpotlightViewModel.class, (Provider) spotlightViewModelProvider)
        .put(SpotlightsViewModel.class, (Provider) spotlightsViewModelProvider)
        .build();
    // Memoized last because it needs the complete map; every injector below shares this one
    // ViewModelFactory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Sets two members on the application: a fresh dispatching injector so activities can be
   * injected later, and the memoized AreaBeaconRepository. The repository get() may create the
   * database, the area DAO and the beacon DAO on first use.
   */
  private VillaMassenaApp injectVillaMassenaApp(VillaMassenaApp instance) {
    AppInjector.injectClient(instance, dispatchingAndroidInjector());
    AppInjector.injectComponent(instance, areaBeaconRepositoryProvider.get());
    return instance;
  }

  /**
   * Application-level injector map with exactly two entries, MainActivity and DeepLinkingActivity;
   * an object of any other class has no factory here. Each value is a provider, so no subcomponent
   * factory exists until a lookup calls get().
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
    .put(DeepLinkingActivity.class, (Provider) deepLinkingActivitySubcomponentFactoryProvider)
    .build();
  }

  /**
   * Public entry point from AppComponent; it must be called before the application uses the
   * injector or repository it receives.
   */
  @Override
  public void inject(VillaMassenaApp villaMassenaApp) {
    injectVillaMassenaApp(villaMassenaApp);
  }

  /**
   * Inner, non-static class so that each subcomponent it makes can read the root component's
   * providers, most importantly viewModelFactoryProvider.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivityParam) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(mainActivityParam);
      return new MainActivitySubcomponentImpl(mainActivityParam);
    }
  }

  /**
   * Per-activity scope for MainActivity. It holds lazy factory providers for 15 fragment types,
   * and its injector also exposes the two parent activity entries, 17 in all.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Fragment factory providers, assigned once in initialize; each get() builds a new factory
     * object.
     */
    private Provider<ArtworksFragmentSubcomponent.Factory> artworksFragmentSubcomponentFactoryProvider;

    private Provider<ArtworkFragmentSubcomponent.Factory> artworkFragmentSubcomponentFactoryProvider;

    private Provider<PuzzleFragmentSubcomponent.Factory> puzzleFragmentSubcomponentFactoryProvider;

    private Provider<PuzzlesFragmentSubcomponent.Factory> puzzlesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<AudioGuideFragmentSubcomponent.Factory> audioGuideFragmentSubcomponentFactoryProvider;

    private Provider<EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    private Provider<ArtistFragmentSubcomponent.Factory> artistFragmentSubcomponentFactoryProvider;

    private Provider<AreaFragmentSubcomponent.Factory> areaFragmentSubcomponentFactoryProvider;

    private Provider<AreasFragmentSubcomponent.Factory> areasFragmentSubcomponentFactoryProvider;

    private Provider<SpotlightFragmentSubcomponent.Factory> spotlightFragmentSubcomponentFactoryProvider;

    private Provider<MainHomeFragmentSubcomponent.Factory> mainHomeFragmentSubcomponentFactoryProvider;

    private Provider<MuseumDetailFragmentSubcomponent.Factory> museumDetailFragmentSubcomponentFactoryProvider;

    private Provider<LegalMentionsFragmentSubcomponent.Factory> legalMentionsFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is only forwarded to initialize, which does not store it, so nothing
     * in this subcomponent keeps a reference to the activity.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on each call over the 17-entry map and an empty
     * second map; injectMainActivity calls it once per injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Assigns all 15 fragment factory providers; none of them creates a factory until a fragment
     * of that type asks for injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // Anonymous provider; getting it creates the inner ArtworksFragmentSubcomponentFactory of
      // this MainActivity subcomponent, not the one nested in DeepLinkingActivitySubcomponentImpl.
      this.artworksFragmentSubcomponentFactoryProvider = new Provider<ArtworksFragmentSubcomponent.Factory>() {
        @Override
        public ArtworksFragmentSubcomponent.Factory get() {
          return new ArtworksFragmentSubcomponentFactory();
        }
      };
      this.artworkFragmentSubcomponentFactoryProvider = new Provider<ArtworkFragmentSubcomponent.Factory>() {
        @Override
        public ArtworkFragmentSubcomponent.Factory get() {
          return new ArtworkFragmentSubcomponentFactory();
        }
      };
      this.puzzleFragmentSubcomponentFactoryProvider = new Provider<PuzzleFragmentSubcomponent.Factory>() {
        @Override
        public PuzzleFragmentSubcomponent.Factory get() {
          return new PuzzleFragmentSubcomponentFactory();
        }
      };
      this.puzzlesFragmentSubcomponentFactoryProvider = new Provider<PuzzlesFragmentSubcomponent.Factory>() {
        @Override
        public PuzzlesFragmentSubcomponent.Factory get() {
          return new PuzzlesFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      // AudioGuideFragment still needs a factory entry so dispatching finds one, even though its
      // inject method sets nothing.
      this.audioGuideFragmentSubcomponentFactoryProvider = new Provider<AudioGuideFragmentSubcomponent.Factory>() {
        @Override
        public AudioGuideFragmentSubcomponent.Factory get() {
          return new AudioGuideFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<EventFragmentSubcomponent.Factory>() {
        @Override
        public EventFragmentSubcomponent.Factory get() {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.eventsFragmentSubcomponentFactoryProvider = new Provider<EventsFragmentSubcomponent.Factory>() {
        @Override
        public EventsFragmentSubcomponent.Factory get() {
          return new EventsFragmentSubcomponentFactory();
        }
      };
      this.artistFragmentSubcomponentFactoryProvider = new Provider<ArtistFragmentSubcomponent.Factory>() {
        @Override
        public ArtistFragmentSubcomponent.Factory get() {
          return new ArtistFragmentSubcomponentFactory();
        }
      };
      this.areaFragmentSubcomponentFactoryProvider = new Provider<AreaFragmentSubcomponent.Factory>() {
        @Override
        public AreaFragmentSubcomponent.Factory get() {
          return new AreaFragmentSubcomponentFactory();
        }
      };
      this.areasFragmentSubcomponentFactoryProvider = new Provider<AreasFragmentSubcomponent.Factory>() {
        @Override
        public AreasFragmentSubcomponent.Factory get() {
          return new AreasFragmentSubcomponentFactory();
        }
      };
      this.spotlightFragmentSubcomponentFactoryProvider = new Provider<SpotlightFragmentSubcomponent.Factory>() {
        @Override
        public SpotlightFragmentSubcomponent.Factory get() {
          return new SpotlightFragmentSubcomponentFactory();
        }
      };
      // As with the audio guide, MainHomeFragment gets a factory here although its injection is a
      // no-op.
      this.mainHomeFragmentSubcomponentFactoryProvider = new Provider<MainHomeFragmentSubcomponent.Factory>() {
        @Override
        public MainHomeFragmentSubcomponent.Factory get() {
          return new MainHomeFragmentSubcomponentFactory();
        }
      };
      this.museumDetailFragmentSubcomponentFactoryProvider = new Provider<MuseumDetailFragmentSubcomponent.Factory>() {
        @Override
        public MuseumDetailFragmentSubcomponent.Factory get() {
          return new MuseumDetailFragmentSubcomponentFactory();
        }
      };
      // LegalMentionsFragment is registered the same way; its subcomponent injects nothing.
      this.legalMentionsFragmentSubcomponentFactoryProvider = new Provider<LegalMentionsFragmentSubcomponent.Factory>() {
        @Override
        public LegalMentionsFragmentSubcomponent.Factory get() {
          return new LegalMentionsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Injection order for MainActivity: first a fresh fragment-capable dispatching injector, then
     * the root component's shared ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityInjector.setDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      // Returns the same memoized factory that every fragment injector below receives, so activity
      // and fragments resolve view models through one map.
      MainActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Map of 17 entries: the two activity factories from the root component plus the 15 fragment
     * factories of this subcomponent. The activity entries come from the outer fields, so a lookup
     * for DeepLinkingActivity here still reaches the root's factory provider.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
      .put(DeepLinkingActivity.class, (Provider) deepLinkingActivitySubcomponentFactoryProvider)
      .put(ArtworksFragment.class, (Provider) artworksFragmentSubcomponentFactoryProvider)
      .put(ArtworkFragment.class, (Provider) artworkFragmentSubcomponentFactoryProvider)
      .put(PuzzleFragment.class, (Provider) puzzleFragmentSubcomponentFactoryProvider)
      .put(PuzzlesFragment.class, (Provider) puzzlesFragmentSubcomponentFactoryProvider)
      .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
      .put(AudioGuideFragment.class, (Provider) audioGuideFragmentSubcomponentFactoryProvider)
      .put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider)
      .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentFactoryProvider)
      .put(ArtistFragment.class, (Provider) artistFragmentSubcomponentFactoryProvider)
      .put(AreaFragment.class, (Provider) areaFragmentSubcomponentFactoryProvider)
      .put(AreasFragment.class, (Provider) areasFragmentSubcomponentFactoryProvider)
      .put(SpotlightFragment.class, (Provider) spotlightFragmentSubcomponentFactoryProvider)
      .put(MainHomeFragment.class, (Provider) mainHomeFragmentSubcomponentFactoryProvider)
      .put(MuseumDetailFragment.class, (Provider) museumDetailFragmentSubcomponentFactoryProvider)
      .put(LegalMentionsFragment.class, (Provider) legalMentionsFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Called once per MainActivity instance with a subcomponent built for that instance.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Each inner fragment factory below follows the same pattern: null-check the fragment, then
     * return a new subcomponent for it.
     */
    private final class ArtworksFragmentSubcomponentFactory implements ArtworksFragmentSubcomponent.Factory {
      @Override
      public ArtworksFragmentSubcomponent create(ArtworksFragment artworksFragmentParam) {
        // A null fragment fails here with a NullPointerException instead of later inside an
        // injector.
        Preconditions.checkNotNull(artworksFragmentParam);
        return new ArtworksFragmentSubcomponentImpl(artworksFragmentParam);
      }
    }

    /**
     * The fragment subcomponents hold no fields; the constructor ignores its fragment, and inject
     * only writes the shared ViewModelFactory.
     */
    private final class ArtworksFragmentSubcomponentImpl implements ArtworksFragmentSubcomponent {
      private ArtworksFragmentSubcomponentImpl(ArtworksFragment artworksFragmentParam) {

      }

      private ArtworksFragment injectArtworksFragment(ArtworksFragment instance) {
        // Writes the root component's memoized ViewModelFactory into the fragment; the view model
        // itself is created later through that factory's map.
        ArtworksFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtworksFragment artworksFragment) {
        injectArtworksFragment(artworksFragment);
      }
    }

    private final class ArtworkFragmentSubcomponentFactory implements ArtworkFragmentSubcomponent.Factory {
      @Override
      public ArtworkFragmentSubcomponent create(ArtworkFragment artworkFragmentParam) {
        // Same null guard as the other fragment factories.
        Preconditions.checkNotNull(artworkFragmentParam);
        return new ArtworkFragmentSubcomponentImpl(artworkFragmentParam);
      }
    }

    private final class ArtworkFragmentSubcomponentImpl implements ArtworkFragmentSubcomponent {
      private ArtworkFragmentSubcomponentImpl(ArtworkFragment artworkFragmentParam) {

      }

      private ArtworkFragment injectArtworkFragment(ArtworkFragment instance) {
        // ArtworkFragment and ArtworksFragment receive the same factory, and their view models
        // read the same artwork repository.
        ArtworkFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtworkFragment artworkFragment) {
        injectArtworkFragment(artworkFragment);
      }
    }

    private final class PuzzleFragmentSubcomponentFactory implements PuzzleFragmentSubcomponent.Factory {
      @Override
      public PuzzleFragmentSubcomponent create(PuzzleFragment puzzleFragmentParam) {
        // Null guard before building the puzzle fragment subcomponent.
        Preconditions.checkNotNull(puzzleFragmentParam);
        return new PuzzleFragmentSubcomponentImpl(puzzleFragmentParam);
      }
    }

    private final class PuzzleFragmentSubcomponentImpl implements PuzzleFragmentSubcomponent {
      private PuzzleFragmentSubcomponentImpl(PuzzleFragment puzzleFragmentParam) {

      }

      private PuzzleFragment injectPuzzleFragment(PuzzleFragment instance) {
        // PuzzleFragment's view models come from the shared puzzle repository through this
        // factory.
        PuzzleFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PuzzleFragment puzzleFragment) {
        injectPuzzleFragment(puzzleFragment);
      }
    }

    private final class PuzzlesFragmentSubcomponentFactory implements PuzzlesFragmentSubcomponent.Factory {
      @Override
      public PuzzlesFragmentSubcomponent create(PuzzlesFragment puzzlesFragmentParam) {
        // Null guard, as in every fragment factory here.
        Preconditions.checkNotNull(puzzlesFragmentParam);
        return new PuzzlesFragmentSubcomponentImpl(puzzlesFragmentParam);
      }
    }

    private final class PuzzlesFragmentSubcomponentImpl implements PuzzlesFragmentSubcomponent {
      private PuzzlesFragmentSubcomponentImpl(PuzzlesFragment puzzlesFragmentParam) {

      }

      private PuzzlesFragment injectPuzzlesFragment(PuzzlesFragment instance) {
        // Same factory instance as every other fragment in this activity.
        PuzzlesFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PuzzlesFragment puzzlesFragment) {
        injectPuzzlesFragment(puzzlesFragment);
      }
    }

    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment homeFragmentParam) {
        // Null guard for HomeFragment.
        Preconditions.checkNotNull(homeFragmentParam);
        return new HomeFragmentSubcomponentImpl(homeFragmentParam);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {

      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // HomeFragment receives the ViewModelFactory; which of the 13 view models it asks for is
        // not decided here.
        HomeFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }
    }

    private final class AudioGuideFragmentSubcomponentFactory implements AudioGuideFragmentSubcomponent.Factory {
      @Override
      public AudioGuideFragmentSubcomponent create(AudioGuideFragment audioGuideFragmentParam) {
        // The null check still applies even though injection does nothing for this fragment.
        Preconditions.checkNotNull(audioGuideFragmentParam);
        return new AudioGuideFragmentSubcomponentImpl(audioGuideFragmentParam);
      }
    }

    /**
     * Holds no state and injects nothing.
     */
    private final class AudioGuideFragmentSubcomponentImpl implements AudioGuideFragmentSubcomponent {
      private AudioGuideFragmentSubcomponentImpl(AudioGuideFragment audioGuideFragmentParam) {

      }

      /**
       * Intentionally empty body: AudioGuideFragment has no injected members, so calling inject
       * leaves the fragment unchanged.
       */
      @Override
      public void inject(AudioGuideFragment audioGuideFragment) {
      }
    }

    private final class EventFragmentSubcomponentFactory implements EventFragmentSubcomponent.Factory {
      @Override
      public EventFragmentSubcomponent create(EventFragment eventFragmentParam) {
        // Null guard for EventFragment.
        Preconditions.checkNotNull(eventFragmentParam);
        return new EventFragmentSubcomponentImpl(eventFragmentParam);
      }
    }

    private final class EventFragmentSubcomponentImpl implements EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment eventFragmentParam) {

      }

      private EventFragment injectEventFragment(EventFragment instance) {
        // Event view models reached through this factory share the memoized event repository.
        EventFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EventFragment eventFragment) {
        injectEventFragment(eventFragment);
      }
    }

    private final class EventsFragmentSubcomponentFactory implements EventsFragmentSubcomponent.Factory {
      @Override
      public EventsFragmentSubcomponent create(EventsFragment eventsFragmentParam) {
        // Null guard for EventsFragment.
        Preconditions.checkNotNull(eventsFragmentParam);
        return new EventsFragmentSubcomponentImpl(eventsFragmentParam);
      }
    }

    private final class EventsFragmentSubcomponentImpl implements EventsFragmentSubcomponent {
      private EventsFragmentSubcomponentImpl(EventsFragment eventsFragmentParam) {

      }

      private EventsFragment injectEventsFragment(EventsFragment instance) {
        // EventsFragment and EventFragment both receive this one factory.
        EventsFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EventsFragment eventsFragment) {
        injectEventsFragment(eventsFragment);
      }
    }

    private final class ArtistFragmentSubcomponentFactory implements ArtistFragmentSubcomponent.Factory {
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment artistFragmentParam) {
        // Null guard for ArtistFragment.
        Preconditions.checkNotNull(artistFragmentParam);
        return new ArtistFragmentSubcomponentImpl(artistFragmentParam);
      }
    }

    private final class ArtistFragmentSubcomponentImpl implements ArtistFragmentSubcomponent {
      private ArtistFragmentSubcomponentImpl(ArtistFragment artistFragmentParam) {

      }

      private ArtistFragment injectArtistFragment(ArtistFragment instance) {
        // ArtistViewModel from this factory uses the memoized artist repository.
        ArtistFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistFragment artistFragment) {
        injectArtistFragment(artistFragment);
      }
    }

    private final class AreaFragmentSubcomponentFactory implements AreaFragmentSubcomponent.Factory {
      @Override
      public AreaFragmentSubcomponent create(AreaFragment areaFragmentParam) {
        // Null guard for AreaFragment.
        Preconditions.checkNotNull(areaFragmentParam);
        return new AreaFragmentSubcomponentImpl(areaFragmentParam);
      }
    }

    private final class AreaFragmentSubcomponentImpl implements AreaFragmentSubcomponent {
      private AreaFragmentSubcomponentImpl(AreaFragment areaFragmentParam) {

      }

      private AreaFragment injectAreaFragment(AreaFragment instance) {
        // Area view models share the memoized AreaRepository built by ListUseCase_Factory.
        AreaFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AreaFragment areaFragment) {
        injectAreaFragment(areaFragment);
      }
    }

    private final class AreasFragmentSubcomponentFactory implements AreasFragmentSubcomponent.Factory {
      @Override
      public AreasFragmentSubcomponent create(AreasFragment areasFragmentParam) {
        // Null guard for AreasFragment.
        Preconditions.checkNotNull(areasFragmentParam);
        return new AreasFragmentSubcomponentImpl(areasFragmentParam);
      }
    }

    private final class AreasFragmentSubcomponentImpl implements AreasFragmentSubcomponent {
      private AreasFragmentSubcomponentImpl(AreasFragment areasFragmentParam) {

      }

      private AreasFragment injectAreasFragment(AreasFragment instance) {
        // AreasFragment is injected through AreasFragmentInjector, a different helper from
        // AreaFragmentInjector above, though it sets the same shared factory.
        AreasFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AreasFragment areasFragment) {
        injectAreasFragment(areasFragment);
      }
    }

    private final class SpotlightFragmentSubcomponentFactory implements SpotlightFragmentSubcomponent.Factory {
      @Override
      public SpotlightFragmentSubcomponent create(SpotlightFragment spotlightFragmentParam) {
        // Null guard for SpotlightFragment.
        Preconditions.checkNotNull(spotlightFragmentParam);
        return new SpotlightFragmentSubcomponentImpl(spotlightFragmentParam);
      }
    }

    private final class SpotlightFragmentSubcomponentImpl implements SpotlightFragmentSubcomponent {
      private SpotlightFragmentSubcomponentImpl(SpotlightFragment spotlightFragmentParam) {

      }

      private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
        // Spotlight view models share the memoized spotlight repository.
        SpotlightFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpotlightFragment spotlightFragment) {
        injectSpotlightFragment(spotlightFragment);
      }
    }

    private final class MainHomeFragmentSubcomponentFactory implements MainHomeFragmentSubcomponent.Factory {
      @Override
      public MainHomeFragmentSubcomponent create(MainHomeFragment mainHomeFragmentParam) {
        // The null check is kept for MainHomeFragment even though nothing is injected.
        Preconditions.checkNotNull(mainHomeFragmentParam);
        return new MainHomeFragmentSubcomponentImpl(mainHomeFragmentParam);
      }
    }

    private final class MainHomeFragmentSubcomponentImpl implements MainHomeFragmentSubcomponent {
      private MainHomeFragmentSubcomponentImpl(MainHomeFragment mainHomeFragmentParam) {

      }

      /**
       * Empty on purpose: MainHomeFragment has no injected members.
       */
      @Override
      public void inject(MainHomeFragment mainHomeFragment) {
      }
    }

    private final class MuseumDetailFragmentSubcomponentFactory implements MuseumDetailFragmentSubcomponent.Factory {
      @Override
      public MuseumDetailFragmentSubcomponent create(MuseumDetailFragment museumDetailFragmentParam) {
        // Null guard for MuseumDetailFragment.
        Preconditions.checkNotNull(museumDetailFragmentParam);
        return new MuseumDetailFragmentSubcomponentImpl(museumDetailFragmentParam);
      }
    }

    private final class MuseumDetailFragmentSubcomponentImpl implements MuseumDetailFragmentSubcomponent {
      private MuseumDetailFragmentSubcomponentImpl(MuseumDetailFragment museumDetailFragmentParam) {

      }

      private MuseumDetailFragment injectMuseumDetailFragment(MuseumDetailFragment instance) {
        // Uses DetailFragmentInjector.setViewModelFactory rather than an injectViewModelFactory
        // helper; the value written is the same shared factory, and DetailViewModel obtained from
        // it gets a new MuseumRepository each time.
        DetailFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MuseumDetailFragment museumDetailFragment) {
        injectMuseumDetailFragment(museumDetailFragment);
      }
    }

    private final class LegalMentionsFragmentSubcomponentFactory implements LegalMentionsFragmentSubcomponent.Factory {
      @Override
      public LegalMentionsFragmentSubcomponent create(LegalMentionsFragment legalMentionsFragmentParam) {
        // The null guard applies here too.
        Preconditions.checkNotNull(legalMentionsFragmentParam);
        return new LegalMentionsFragmentSubcomponentImpl(legalMentionsFragmentParam);
      }
    }

    private final class LegalMentionsFragmentSubcomponentImpl implements LegalMentionsFragmentSubcomponent {
      private LegalMentionsFragmentSubcomponentImpl(LegalMentionsFragment legalMentionsFragmentParam) {

      }

      /**
       * No members to inject, so this is a no-op.
       */
      @Override
      public void inject(LegalMentionsFragment legalMentionsFragment) {
      }
    }
  }

  /**
   * Static because it needs no enclosing component; it only collects the Application before any
   * graph exists.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until setApplication is called; build() refuses to proceed while it is null.
     */
    private Application application;

    @Override
    public AppComponent.AppComponentBuilder setApplication(Application applicationParam) {
      // Rejects null immediately with a NullPointerException and returns this builder for
      // chaining; calling it again replaces the stored Application.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setApplication was never called, so a component without an
      // Application cannot exist.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates fresh AppModule and NetworkModule instances each time; they are passed into
      // initialize and captured by the factories there.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }

  /**
   * Inner class of the root component, so DeepLinkingActivity subcomponents can reach the shared
   * ViewModelFactory and both activity factory providers.
   */
  private final class DeepLinkingActivitySubcomponentFactory implements DeepLinkingActivitySubcomponent.Factory {
    @Override
    public DeepLinkingActivitySubcomponent create(DeepLinkingActivity deepLinkingActivityParam) {
      // Null activity fails here before any subcomponent is built.
      Preconditions.checkNotNull(deepLinkingActivityParam);
      return new DeepLinkingActivitySubcomponentImpl(deepLinkingActivityParam);
    }
  }

  /**
   * Mirrors the MainActivity subcomponent with its own 15 fragment factories. The difference is
   * that the activity itself receives only a dispatching injector and no ViewModelFactory.
   */
  private final class DeepLinkingActivitySubcomponentImpl implements DeepLinkingActivitySubcomponent {
    /**
     * Separate provider fields from MainActivitySubcomponentImpl's; they point to this class's own
     * nested fragment factories.
     */
    private Provider<ArtworksFragmentSubcomponent.Factory> artworksFragmentSubcomponentFactoryProvider;

    private Provider<ArtworkFragmentSubcomponent.Factory> artworkFragmentSubcomponentFactoryProvider;

    private Provider<PuzzleFragmentSubcomponent.Factory> puzzleFragmentSubcomponentFactoryProvider;

    private Provider<PuzzlesFragmentSubcomponent.Factory> puzzlesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<AudioGuideFragmentSubcomponent.Factory> audioGuideFragmentSubcomponentFactoryProvider;

    private Provider<EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    private Provider<ArtistFragmentSubcomponent.Factory> artistFragmentSubcomponentFactoryProvider;

    private Provider<AreaFragmentSubcomponent.Factory> areaFragmentSubcomponentFactoryProvider;

    private Provider<AreasFragmentSubcomponent.Factory> areasFragmentSubcomponentFactoryProvider;

    private Provider<SpotlightFragmentSubcomponent.Factory> spotlightFragmentSubcomponentFactoryProvider;

    private Provider<MainHomeFragmentSubcomponent.Factory> mainHomeFragmentSubcomponentFactoryProvider;

    private Provider<MuseumDetailFragmentSubcomponent.Factory> museumDetailFragmentSubcomponentFactoryProvider;

    private Provider<LegalMentionsFragmentSubcomponent.Factory> legalMentionsFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is not stored; the constructor only runs initialize.
     */
    private DeepLinkingActivitySubcomponentImpl(DeepLinkingActivity deepLinkingActivityParam) {

      initialize(deepLinkingActivityParam);

    }

    /**
     * New dispatcher per call over the 17-entry map; fragments hosted here are therefore
     * injectable even though the activity gets no view model factory.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Same wiring as MainActivity's initialize, but each provider builds a factory nested in this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeepLinkingActivity deepLinkingActivityParam) {
      // Returns this class's ArtworksFragmentSubcomponentFactory; the behaviour matches the
      // MainActivity one.
      this.artworksFragmentSubcomponentFactoryProvider = new Provider<ArtworksFragmentSubcomponent.Factory>() {
        @Override
        public ArtworksFragmentSubcomponent.Factory get() {
          return new ArtworksFragmentSubcomponentFactory();
        }
      };
      this.artworkFragmentSubcomponentFactoryProvider = new Provider<ArtworkFragmentSubcomponent.Factory>() {
        @Override
        public ArtworkFragmentSubcomponent.Factory get() {
          return new ArtworkFragmentSubcomponentFactory();
        }
      };
      this.puzzleFragmentSubcomponentFactoryProvider = new Provider<PuzzleFragmentSubcomponent.Factory>() {
        @Override
        public PuzzleFragmentSubcomponent.Factory get() {
          return new PuzzleFragmentSubcomponentFactory();
        }
      };
      this.puzzlesFragmentSubcomponentFactoryProvider = new Provider<PuzzlesFragmentSubcomponent.Factory>() {
        @Override
        public PuzzlesFragmentSubcomponent.Factory get() {
          return new PuzzlesFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      // Registered so dispatching finds a factory for AudioGuideFragment, even though injection
      // does nothing.
      this.audioGuideFragmentSubcomponentFactoryProvider = new Provider<AudioGuideFragmentSubcomponent.Factory>() {
        @Override
        public AudioGuideFragmentSubcomponent.Factory get() {
          return new AudioGuideFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<EventFragmentSubcomponent.Factory>() {
        @Override
        public EventFragmentSubcomponent.Factory get() {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.eventsFragmentSubcomponentFactoryProvider = new Provider<EventsFragmentSubcomponent.Factory>() {
        @Override
        public EventsFragmentSubcomponent.Factory get() {
          return new EventsFragmentSubcomponentFactory();
        }
      };
      this.artistFragmentSubcomponentFactoryProvider = new Provider<ArtistFragmentSubcomponent.Factory>() {
        @Override
        public ArtistFragmentSubcomponent.Factory get() {
          return new ArtistFragmentSubcomponentFactory();
        }
      };
      this.areaFragmentSubcomponentFactoryProvider = new Provider<AreaFragmentSubcomponent.Factory>() {
        @Override
        public AreaFragmentSubcomponent.Factory get() {
          return new AreaFragmentSubcomponentFactory();
        }
      };
      this.areasFragmentSubcomponentFactoryProvider = new Provider<AreasFragmentSubcomponent.Factory>() {
        @Override
        public AreasFragmentSubcomponent.Factory get() {
          return new AreasFragmentSubcomponentFactory();
        }
      };
      this.spotlightFragmentSubcomponentFactoryProvider = new Provider<SpotlightFragmentSubcomponent.Factory>() {
        @Override
        public SpotlightFragmentSubcomponent.Factory get() {
          return new SpotlightFragmentSubcomponentFactory();
        }
      };
      // Registered for MainHomeFragment, whose inject is a no-op.
      this.mainHomeFragmentSubcomponentFactoryProvider = new Provider<MainHomeFragmentSubcomponent.Factory>() {
        @Override
        public MainHomeFragmentSubcomponent.Factory get() {
          return new MainHomeFragmentSubcomponentFactory();
        }
      };
      this.museumDetailFragmentSubcomponentFactoryProvider = new Provider<MuseumDetailFragmentSubcomponent.Factory>() {
        @Override
        public MuseumDetailFragmentSubcomponent.Factory get() {
          return new MuseumDetailFragmentSubcomponentFactory();
        }
      };
      // Registered for LegalMentionsFragment, whose inject is a no-op.
      this.legalMentionsFragmentSubcomponentFactoryProvider = new Provider<LegalMentionsFragmentSubcomponent.Factory>() {
        @Override
        public LegalMentionsFragmentSubcomponent.Factory get() {
          return new LegalMentionsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Sets only the dispatching injector; unlike MainActivity, DeepLinkingActivity gets no
     * ViewModelFactory from this method.
     */
    private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
      DeepLinkingActivityInjector.setDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Same 17 entries as MainActivity's map: the root's two activity factories plus this
     * subcomponent's 15 fragment factories.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
      .put(DeepLinkingActivity.class, (Provider) deepLinkingActivitySubcomponentFactoryProvider)
      .put(ArtworksFragment.class, (Provider) artworksFragmentSubcomponentFactoryProvider)
      .put(ArtworkFragment.class, (Provider) artworkFragmentSubcomponentFactoryProvider)
      .put(PuzzleFragment.class, (Provider) puzzleFragmentSubcomponentFactoryProvider)
      .put(PuzzlesFragment.class, (Provider) puzzlesFragmentSubcomponentFactoryProvider)
      .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
      .put(AudioGuideFragment.class, (Provider) audioGuideFragmentSubcomponentFactoryProvider)
      .put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider)
      .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentFactoryProvider)
      .put(ArtistFragment.class, (Provider) artistFragmentSubcomponentFactoryProvider)
      .put(AreaFragment.class, (Provider) areaFragmentSubcomponentFactoryProvider)
      .put(AreasFragment.class, (Provider) areasFragmentSubcomponentFactoryProvider)
      .put(SpotlightFragment.class, (Provider) spotlightFragmentSubcomponentFactoryProvider)
      .put(MainHomeFragment.class, (Provider) mainHomeFragmentSubcomponentFactoryProvider)
      .put(MuseumDetailFragment.class, (Provider) museumDetailFragmentSubcomponentFactoryProvider)
      .put(LegalMentionsFragment.class, (Provider) legalMentionsFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Called once per DeepLinkingActivity instance with a subcomponent built for that instance.
     */
    @Override
    public void inject(DeepLinkingActivity deepLinkingActivity) {
      injectDeepLinkingActivity(deepLinkingActivity);
    }

    /**
     * Fragment factories below repeat the MainActivity versions: null-check, then build a
     * stateless subcomponent.
     */
    private final class ArtworksFragmentSubcomponentFactory implements ArtworksFragmentSubcomponent.Factory {
      @Override
      public ArtworksFragmentSubcomponent create(ArtworksFragment artworksFragmentParam) {
        // NullPointerException on a null fragment.
        Preconditions.checkNotNull(artworksFragmentParam);
        return new ArtworksFragmentSubcomponentImpl(artworksFragmentParam);
      }
    }

    private final class ArtworksFragmentSubcomponentImpl implements ArtworksFragmentSubcomponent {
      private ArtworksFragmentSubcomponentImpl(ArtworksFragment artworksFragmentParam) {

      }

      private ArtworksFragment injectArtworksFragment(ArtworksFragment instance) {
        // Same root-level memoized ViewModelFactory as fragments under MainActivity receive, so
        // view models resolve identically in both activities.
        ArtworksFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtworksFragment artworksFragment) {
        injectArtworksFragment(artworksFragment);
      }
    }

    private final class ArtworkFragmentSubcomponentFactory implements ArtworkFragmentSubcomponent.Factory {
      @Override
      public ArtworkFragmentSubcomponent create(ArtworkFragment artworkFragmentParam) {
        // Null guard for ArtworkFragment.
        Preconditions.checkNotNull(artworkFragmentParam);
        return new ArtworkFragmentSubcomponentImpl(artworkFragmentParam);
      }
    }

    private final class ArtworkFragmentSubcomponentImpl implements ArtworkFragmentSubcomponent {
      private ArtworkFragmentSubcomponentImpl(ArtworkFragment artworkFragmentParam) {

      }

      private ArtworkFragment injectArtworkFragment(ArtworkFragment instance) {
        // Shared factory; artwork view models read the one artwork repository.
        ArtworkFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtworkFragment artworkFragment) {
        injectArtworkFragment(artworkFragment);
      }
    }

    private final class PuzzleFragmentSubcomponentFactory implements PuzzleFragmentSubcomponent.Factory {
      @Override
      public PuzzleFragmentSubcomponent create(PuzzleFragment puzzleFragmentParam) {
        // Null guard for PuzzleFragment.
        Preconditions.checkNotNull(puzzleFragmentParam);
        return new PuzzleFragmentSubcomponentImpl(puzzleFragmentParam);
      }
    }

    private final class PuzzleFragmentSubcomponentImpl implements PuzzleFragmentSubcomponent {
      private PuzzleFragmentSubcomponentImpl(PuzzleFragment puzzleFragmentParam) {

      }

      private PuzzleFragment injectPuzzleFragment(PuzzleFragment instance) {
        // Shared factory; puzzle view models read the one puzzle repository.
        PuzzleFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PuzzleFragment puzzleFragment) {
        injectPuzzleFragment(puzzleFragment);
      }
    }

    private final class PuzzlesFragmentSubcomponentFactory implements PuzzlesFragmentSubcomponent.Factory {
      @Override
      public PuzzlesFragmentSubcomponent create(PuzzlesFragment puzzlesFragmentParam) {
        // Null guard for PuzzlesFragment.
        Preconditions.checkNotNull(puzzlesFragmentParam);
        return new PuzzlesFragmentSubcomponentImpl(puzzlesFragmentParam);
      }
    }

    private final class PuzzlesFragmentSubcomponentImpl implements PuzzlesFragmentSubcomponent {
      private PuzzlesFragmentSubcomponentImpl(PuzzlesFragment puzzlesFragmentParam) {

      }

      private PuzzlesFragment injectPuzzlesFragment(PuzzlesFragment instance) {
        // Same factory instance as every other fragment.
        PuzzlesFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PuzzlesFragment puzzlesFragment) {
        injectPuzzlesFragment(puzzlesFragment);
      }
    }

    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment homeFragmentParam) {
        // Null guard for HomeFragment.
        Preconditions.checkNotNull(homeFragmentParam);
        return new HomeFragmentSubcomponentImpl(homeFragmentParam);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {

      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // HomeFragment gets the root ViewModelFactory here as well.
        HomeFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }
    }

    private final class AudioGuideFragmentSubcomponentFactory implements AudioGuideFragmentSubcomponent.Factory {
      @Override
      public AudioGuideFragmentSubcomponent create(AudioGuideFragment audioGuideFragmentParam) {
        // Null check kept although injection is empty.
        Preconditions.checkNotNull(audioGuideFragmentParam);
        return new AudioGuideFragmentSubcomponentImpl(audioGuideFragmentParam);
      }
    }

    private final class AudioGuideFragmentSubcomponentImpl implements AudioGuideFragmentSubcomponent {
      private AudioGuideFragmentSubcomponentImpl(AudioGuideFragment audioGuideFragmentParam) {

      }

      /**
       * Empty on purpose: no injected members.
       */
      @Override
      public void inject(AudioGuideFragment audioGuideFragment) {
      }
    }

    private final class EventFragmentSubcomponentFactory implements EventFragmentSubcomponent.Factory {
      @Override
      public EventFragmentSubcomponent create(EventFragment eventFragmentParam) {
        // Null guard for EventFragment.
        Preconditions.checkNotNull(eventFragmentParam);
        return new EventFragmentSubcomponentImpl(eventFragmentParam);
      }
    }

    private final class EventFragmentSubcomponentImpl implements EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment eventFragmentParam) {

      }

      private EventFragment injectEventFragment(EventFragment instance) {
        // Event view models share the memoized event repository.
        EventFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EventFragment eventFragment) {
        injectEventFragment(eventFragment);
      }
    }

    private final class EventsFragmentSubcomponentFactory implements EventsFragmentSubcomponent.Factory {
      @Override
      public EventsFragmentSubcomponent create(EventsFragment eventsFragmentParam) {
        // Null guard for EventsFragment.
        Preconditions.checkNotNull(eventsFragmentParam);
        return new EventsFragmentSubcomponentImpl(eventsFragmentParam);
      }
    }

    private final class EventsFragmentSubcomponentImpl implements EventsFragmentSubcomponent {
      private EventsFragmentSubcomponentImpl(EventsFragment eventsFragmentParam) {

      }

      private EventsFragment injectEventsFragment(EventsFragment instance) {
        // Same shared factory as EventFragment.
        EventsFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EventsFragment eventsFragment) {
        injectEventsFragment(eventsFragment);
      }
    }

    private final class ArtistFragmentSubcomponentFactory implements ArtistFragmentSubcomponent.Factory {
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment artistFragmentParam) {
        // Null guard for ArtistFragment.
        Preconditions.checkNotNull(artistFragmentParam);
        return new ArtistFragmentSubcomponentImpl(artistFragmentParam);
      }
    }

    private final class ArtistFragmentSubcomponentImpl implements ArtistFragmentSubcomponent {
      private ArtistFragmentSubcomponentImpl(ArtistFragment artistFragmentParam) {

      }

      private ArtistFragment injectArtistFragment(ArtistFragment instance) {
        // Artist view models share the memoized artist repository.
        ArtistFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistFragment artistFragment) {
        injectArtistFragment(artistFragment);
      }
    }

    private final class AreaFragmentSubcomponentFactory implements AreaFragmentSubcomponent.Factory {
      @Override
      public AreaFragmentSubcomponent create(AreaFragment areaFragmentParam) {
        // Null guard for AreaFragment.
        Preconditions.checkNotNull(areaFragmentParam);
        return new AreaFragmentSubcomponentImpl(areaFragmentParam);
      }
    }

    private final class AreaFragmentSubcomponentImpl implements AreaFragmentSubcomponent {
      private AreaFragmentSubcomponentImpl(AreaFragment areaFragmentParam) {

      }

      private AreaFragment injectAreaFragment(AreaFragment instance) {
        // Area view models share the memoized area repository.
        AreaFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AreaFragment areaFragment) {
        injectAreaFragment(areaFragment);
      }
    }

    private final class AreasFragmentSubcomponentFactory implements AreasFragmentSubcomponent.Factory {
      @Override
      public AreasFragmentSubcomponent create(AreasFragment areasFragmentParam) {
        // Null guard for AreasFragment.
        Preconditions.checkNotNull(areasFragmentParam);
        return new AreasFragmentSubcomponentImpl(areasFragmentParam);
      }
    }

    private final class AreasFragmentSubcomponentImpl implements AreasFragmentSubcomponent {
      private AreasFragmentSubcomponentImpl(AreasFragment areasFragmentParam) {

      }

      private AreasFragment injectAreasFragment(AreasFragment instance) {
        // Written through AreasFragmentInjector, with the same shared factory.
        AreasFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AreasFragment areasFragment) {
        injectAreasFragment(areasFragment);
      }
    }

    private final class SpotlightFragmentSubcomponentFactory implements SpotlightFragmentSubcomponent.Factory {
      @Override
      public SpotlightFragmentSubcomponent create(SpotlightFragment spotlightFragmentParam) {
        // Null guard for SpotlightFragment.
        Preconditions.checkNotNull(spotlightFragmentParam);
        return new SpotlightFragmentSubcomponentImpl(spotlightFragmentParam);
      }
    }

    private final class SpotlightFragmentSubcomponentImpl implements SpotlightFragmentSubcomponent {
      private SpotlightFragmentSubcomponentImpl(SpotlightFragment spotlightFragmentParam) {

      }

      private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
        // Spotlight view models share the memoized spotlight repository.
        SpotlightFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpotlightFragment spotlightFragment) {
        injectSpotlightFragment(spotlightFragment);
      }
    }

    private final class MainHomeFragmentSubcomponentFactory implements MainHomeFragmentSubcomponent.Factory {
      @Override
      public MainHomeFragmentSubcomponent create(MainHomeFragment mainHomeFragmentParam) {
        // Null check kept although nothing is injected.
        Preconditions.checkNotNull(mainHomeFragmentParam);
        return new MainHomeFragmentSubcomponentImpl(mainHomeFragmentParam);
      }
    }

    private final class MainHomeFragmentSubcomponentImpl implements MainHomeFragmentSubcomponent {
      private MainHomeFragmentSubcomponentImpl(MainHomeFragment mainHomeFragmentParam) {

      }

      /**
       * Empty on purpose: MainHomeFragment has no injected members.
       */
      @Override
      public void inject(MainHomeFragment mainHomeFragment) {
      }
    }

    private final class MuseumDetailFragmentSubcomponentFactory implements MuseumDetailFragmentSubcomponent.Factory {
      @Override
      public MuseumDetailFragmentSubcomponent create(MuseumDetailFragment museumDetailFragmentParam) {
        // Null guard for MuseumDetailFragment.
        Preconditions.checkNotNull(museumDetailFragmentParam);
        return new MuseumDetailFragmentSubcomponentImpl(museumDetailFragmentParam);
      }
    }

    private final class MuseumDetailFragmentSubcomponentImpl implements MuseumDetailFragmentSubcomponent {
      private MuseumDetailFragmentSubcomponentImpl(MuseumDetailFragment museumDetailFragmentParam) {

      }

      private MuseumDetailFragment injectMuseumDetailFragment(MuseumDetailFragment instance) {
        // Uses DetailFragmentInjector.setViewModelFactory, as under MainActivity; each
        // DetailViewModel still gets its own MuseumRepository.
        DetailFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MuseumDetailFragment museumDetailFragment) {
        injectMuseumDetailFragment(museumDetailFragment);
      }
    }

    private final class LegalMentionsFragmentSubcomponentFactory implements LegalMentionsFragmentSubcomponent.Factory {
      @Override
      public LegalMentionsFragmentSubcomponent create(LegalMentionsFragment legalMentionsFragmentParam) {
        // Null guard even though injection is empty.
        Preconditions.checkNotNull(legalMentionsFragmentParam);
        return new LegalMentionsFragmentSubcomponentImpl(legalMentionsFragmentParam);
      }
    }

    private final class LegalMentionsFragmentSubcomponentImpl implements LegalMentionsFragmentSubcomponent {
      private LegalMentionsFragmentSubcomponentImpl(LegalMentionsFragment legalMentionsFragmentParam) {

      }

      /**
       * No members to inject; the call returns without changing the fragment.
       */
      @Override
      public void inject(LegalMentionsFragment legalMentionsFragment) {
      }
    }
  }
}
