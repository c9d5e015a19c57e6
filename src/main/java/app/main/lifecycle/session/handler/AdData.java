// The ad data a load task is bound to; no file reads a member of it.
package app.main.lifecycle.session.handler;

public interface AdData {
}
