/*
 * Request body that pairs a user id with an int score. The score defaults to 0 when never set.
 */
package com.cyvero.common.bean.login.body;

import java.io.Serializable;

public class ScoreBody implements Serializable {
    public String userId;
    public int score;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
