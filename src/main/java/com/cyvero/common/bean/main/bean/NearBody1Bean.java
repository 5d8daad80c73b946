/*
 * An empty Serializable type with no fields; Gson maps it to and from an empty JSON object.
 */
package com.cyvero.common.bean.main.bean;

import java.io.Serializable;

public class NearBody1Bean implements Serializable {
}
