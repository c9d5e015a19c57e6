/*
 * Callback contract with two no-argument hooks, a primary and a secondary action, for implementers
 * to supply.
 */
package app.databinding.layouts;

public interface CardStyle {
  void onPrimary();
  void onSecondary();
}
