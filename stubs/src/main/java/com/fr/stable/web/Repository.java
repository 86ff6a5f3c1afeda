// Stand-in for the host's com.fr.stable.web.Repository.
package com.fr.stable.web;

public interface Repository {
}
