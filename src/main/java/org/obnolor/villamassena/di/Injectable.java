package org.obnolor.villamassena.di;

// All fragments which require injection are marked with this interface
public interface Injectable {
}
