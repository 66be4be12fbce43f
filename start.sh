#!/usr/bin/env bash
# Starts the app in its host (Robolectric) with the photo stand-in server; see README.
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.quiet=false "$@"
