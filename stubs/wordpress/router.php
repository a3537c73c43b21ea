<?php
// Router for php -S: /wp-content/ files from WP_CONTENT_DIR, docroot files as is, the rest via index.php.
$p = rawurldecode(parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH));
if (strpos($p, '..') === false) {
	$f = getenv('WP_CONTENT_DIR') . substr($p, 11);
	if (strncmp($p, '/wp-content/', 12) == 0 && is_file($f)) {
		$types = ['png' => 'image/png', 'jpg' => 'image/jpeg', 'gif' => 'image/gif', 'css' => 'text/css', 'js' => 'text/javascript'];
		header('Content-Type: ' . ($types[strtolower(pathinfo($f, PATHINFO_EXTENSION))] ?? 'application/octet-stream'));
		header('Content-Length: ' . filesize($f));
		readfile($f);
		return true;
	}
	if ($p != '/' && is_file($_SERVER['DOCUMENT_ROOT'] . $p)) return false;
}
chdir($_SERVER['DOCUMENT_ROOT']);
require 'index.php';
