package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import net.jalmelin.kitupapp.domain.mapper.Mapper;
import net.jalmelin.kitupapp.domain.models.outline.Outline;
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort;

public final class ViewModelModule_ProvideOutlineShortMapperFactory implements Factory<Mapper<List<Outline>, List<OutlineShort>>> {
  @Override
  public Mapper<List<Outline>, List<OutlineShort>> get() {
    return provideOutlineShortMapper();
  }

  public static ViewModelModule_ProvideOutlineShortMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<List<Outline>, List<OutlineShort>> provideOutlineShortMapper() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideOutlineShortMapper());
  }

  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideOutlineShortMapperFactory INSTANCE = new ViewModelModule_ProvideOutlineShortMapperFactory();
  }
}
