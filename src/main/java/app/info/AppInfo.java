/*
 * Implements ApiRequest with every getter returning an empty string. This covers brand, model,
 * serial, device ids, app key and id, version, channel, OAID and token, so no device or app
 * details are supplied.
 */
package app.info;

import app.media.model.ApiRequest;

public final class AppInfo implements ApiRequest {

	@Override
	public String getBrand() {
		return "";
	}

	@Override
	public String getModel() {
		return "";
	}

	@Override
	public String getSerial() {
		return "";
	}

	@Override
	public String getDeviceId() {
		return "";
	}

	@Override
	public String getImei() {
		return "";
	}

	@Override
	public String getAppKey() {
		return "";
	}

	@Override
	public String getAppId() {
		return "";
	}

	@Override
	public String getVersion() {
		return "";
	}

	@Override
	public String getChannel() {
		return "";
	}

	@Override
	public String getOaid() {
		return "";
	}

	@Override
	public String getToken() {
		return "";
	}
}
