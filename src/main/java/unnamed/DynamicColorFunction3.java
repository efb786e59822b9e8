/*
 * Adapts one of two DynamicColor helpers to a Function, with an int chosen at construction
 * selecting which one runs. Each is given the stored mapper and the input cast to DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {

  public final int mode;
  public final Function mapper;

  public DynamicColorFunction3(int mode, Function function) {
    this.mode = mode;
    this.mapper = function;
  }

  @Override
  public final Object apply(Object obj) {
    // Mode 0 uses DynamicColor.o; every other value, negative ones included, falls to
    // DynamicColor.j.
    switch (this.mode) {
      case 0:
        return DynamicColor.o(this.mapper, (DynamicScheme) obj);
      default:
        return DynamicColor.j(this.mapper, (DynamicScheme) obj);
    }
  }
}
