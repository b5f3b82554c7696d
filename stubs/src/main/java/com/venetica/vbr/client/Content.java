// Stand-in for the content-management client's content object; the project only hands it on.
package com.venetica.vbr.client;

public class Content {
}
