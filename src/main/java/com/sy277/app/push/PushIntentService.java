package com.sy277.app.push;

import com.igexin.sdk.GTIntentService;

/**
 * Receives Getui push messages and the client id.
 */
public class PushIntentService extends GTIntentService {
}
