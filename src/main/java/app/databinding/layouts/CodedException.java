/*
 * Unchecked exception that carries an integer code with its message; the code is set at
 * construction and read back through getCode.
 */
package app.databinding.layouts;

public class CodedException extends RuntimeException {

  private final int code;

  public CodedException(int code, String errorMessage) {
    super(errorMessage);
    this.code = code;
  }

  public final int getCode() {
    return code;
  }
}
