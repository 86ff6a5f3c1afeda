// Stand-in for the host's com.fr.web.RepositoryDeal: what a block is executed with; the stand-in blocks need nothing of it.
package com.fr.web;

import com.fr.stable.web.Repository;
import com.fr.web.session.SessionIDInfo;

import javax.servlet.http.HttpServletRequest;

public class RepositoryDeal implements Repository {

    public RepositoryDeal(HttpServletRequest request, SessionIDInfo session, int resolution) {
    }
}
